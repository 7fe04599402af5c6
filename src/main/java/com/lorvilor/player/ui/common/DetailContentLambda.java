/*
 * Stores a title, a content object and two bit fields, and replays them when invoked with a
 * composer and a changed value. For kind 0 it calls CommonKt.invokeSectionHeader with content cast
 * to q_2. For any other kind it calls DetailKt.invokeDetailSection with content cast to e_2.
 * Because kind comes straight from the constructor, the caller must supply content of the matching
 * type.
 */
package com.lorvilor.player.ui.common;

import I4.e_2;

import U.n_2;

import com.lorvilor.player.ui.library.DetailKt;

import g0.q_2;

public final class DetailContentLambda implements e_2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final int changedBits;
    public final Object content;

    public final int defaultBits;
    public final String title;


    public DetailContentLambda(String title, Object content, int changedBits, int defaultBits, int kind) {
        this.kind = kind;
        this.title = title;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                n_2 composer = (n_2)composerArg;
                int changed = (Integer)changedArg;
                int changedBits = this.changedBits;
                int defaultBits = this.defaultBits;
                return CommonKt.invokeSectionHeader(
                    this.title,
                    (q_2)this.content,
                    changedBits,
                    defaultBits,
                    composer,
                    changed
                );
            }
        }
        // Every kind other than 0 takes this path, so content that is not an e_2 fails here with
        // ClassCastException.
        n_2 composer = (n_2)composerArg;
        int changed = (Integer)changedArg;
        int changedBits = this.changedBits;
        int defaultBits = this.defaultBits;
        return DetailKt.invokeDetailSection(
            this.title,
            (e_2)this.content,
            changedBits,
            defaultBits,
            composer,
            changed
        );
    }
}
