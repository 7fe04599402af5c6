/*
 * Holds the arguments for one of two song-row renderers and replays them when invoked with a
 * composer and a changed value. The first constructor fixes kind 0 and routes to
 * CommonKt.invokeSongRow. The second fixes kind 1 and routes to
 * LibraryScreenKt.renderNormalSongRow. The title, subtitle, art and action fields are typed Object
 * so both argument shapes share the same storage, and invoke casts them back according to kind.
 */
package com.lorvilor.player.ui.common;

import I4.a_2;
import I4.e_2;

import U.n_2;

import com.lorvilor.player.data.ArtShape;
import com.lorvilor.player.data.Song;
import com.lorvilor.player.ui.library.LibraryScreenKt;

import g0.q_2;

public final class CommonSongContent implements e_2 {
    /**
     * Bit flags captured at construction and passed unchanged to the renderer alongside the
     * per-call changed value.
     */
    public final int changedBits;

    public final int defaultBits;

    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final a_2 onClick;
    /**
     * Under kind 0 the four Object slots hold a q_2 title, an Integer subtitle, an e_2 art and an
     * I4.f_2 action. Under kind 1 they hold two Strings, an ArtShape and a t0.e_2.
     */
    public final Object actionValue;
    public final Object artValue;
    public final Song song;
    public final Object subtitleValue;
    public final Object titleValue;

    public CommonSongContent(Song song, a_2 onClick, q_2 titleValue, Integer subtitleValue, e_2 artValue, I4.f_2 actionValue, int changedBits, int defaultBits) {
        this.kind = 0;
        this.song = song;
        this.onClick = onClick;
        this.titleValue = titleValue;
        this.subtitleValue = subtitleValue;
        this.artValue = artValue;
        this.actionValue = actionValue;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                n_2 composer = (n_2)composerArg;
                // The second argument must be an Integer, because unboxing a null here throws
                // NullPointerException.
                int changed = (Integer)changedArg;
                int changedBits = this.changedBits;
                int defaultBits = this.defaultBits;
                return CommonKt.invokeSongRow(
                    this.song,
                    this.onClick,
                    (q_2)this.titleValue,
                    (Integer)this.subtitleValue,
                    (e_2)this.artValue,
                    (I4.f_2)this.actionValue,
                    changedBits,
                    defaultBits,
                    composer,
                    changed
                );
            }
        }
        // Only kind 1 reaches here, since the two constructors set kind to 0 or 1 and nothing
        // else.
        n_2 composer = (n_2)composerArg;
        int changed = (Integer)changedArg;
        int changedBits = this.changedBits;
        int defaultBits = this.defaultBits;
        return LibraryScreenKt.renderNormalSongRow(
            this.song,
            (String)this.titleValue,
            (String)this.subtitleValue,
            (ArtShape)this.artValue,
            (t0.e_2)this.actionValue,
            this.onClick,
            changedBits,
            defaultBits,
            composer,
            changed
        );
    }

    /**
     * Takes onClick after the action value, unlike the kind 0 constructor, matching the argument
     * order that renderNormalSongRow receives.
     */
    public CommonSongContent(Song song, String titleValue, String subtitleValue, ArtShape artValue, t0.e_2 actionValue, a_2 onClick, int changedBits, int defaultBits) {
        this.kind = 1;
        this.song = song;
        this.titleValue = titleValue;
        this.subtitleValue = subtitleValue;
        this.artValue = artValue;
        this.actionValue = actionValue;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }
}
