/*
 * Captures the arguments of either a song menu entry or a settings toggle entry. When invoked with
 * a composer and a changed value, it forwards them to CommonKt.invokeSongMenu for kind 0 or
 * SettingsScreenKt.toggleEntry for kind 1. The constructor chosen fixes kind. The shared item,
 * label and callback fields are cast back to the types that constructor accepted.
 */
package com.lorvilor.player.ui.common;

import I4.a_2;
import I4.e_2;

import U.n_2;

import com.lorvilor.player.data.Song;
import com.lorvilor.player.ui.settings.SettingsScreenKt;

public final class CommonItemContent implements e_2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    /**
     * Holds an I4.f_2 under kind 0 or an I4.c_2 under kind 1; as the constructors show, both can
     * be assigned to v4.c_2.
     */
    public final v4.c_2 callback;
    public final int changedBits;
    /**
     * Holds a Song under kind 0 and a String under kind 1, and label likewise holds an a_2 or a
     * String.
     */
    public final Object item;

    public final int defaultBits;
    public final Object label;
    public final boolean selected;


    public CommonItemContent(Song item, boolean selected, a_2 label, I4.f_2 callback, int changedBits, int defaultBits) {
        this.kind = 0;
        this.item = item;
        this.selected = selected;
        this.label = label;
        this.callback = callback;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                n_2 composer = (n_2)composerArg;
                // Unboxing throws NullPointerException if the second argument is null.
                int changed = (Integer)changedArg;
                int changedBits = this.changedBits;
                int defaultBits = this.defaultBits;
                return CommonKt.invokeSongMenu(
                    (Song)this.item,
                    this.selected,
                    (a_2)this.label,
                    (I4.f_2)this.callback,
                    changedBits,
                    defaultBits,
                    composer,
                    changed
                );
            }
        }
        // Only kind 1 reaches here, because the two constructors assign kind 0 and 1 only.
        n_2 composer = (n_2)composerArg;
        int changed = (Integer)changedArg;
        int changedBits = this.changedBits;
        int defaultBits = this.defaultBits;
        return SettingsScreenKt.toggleEntry(
            (String)this.item,
            (String)this.label,
            this.selected,
            (I4.c_2)this.callback,
            changedBits,
            defaultBits,
            composer,
            changed
        );
    }

    public CommonItemContent(String item, String label, boolean selected, I4.c_2 callback, int changedBits, int defaultBits) {
        this.kind = 1;
        this.item = item;
        this.label = label;
        this.selected = selected;
        this.callback = callback;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }
}
