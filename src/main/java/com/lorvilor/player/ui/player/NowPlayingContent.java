/*
 * Two-argument content callback whose three constructors fill five shared fields and fix kind,
 * which decides how the Object fields are cast in invoke. Two constructors take three a_2 values
 * and a Song and differ only in parameter order: (a_2, a_2, a_2, Song, int) sets kind 0 for
 * extrasComposable, and (Song, a_2, a_2, a_2, int) sets kind 1 for topRowComposable. The (String,
 * String, a_2, I4.c_2, int) constructor sets kind 2 for LibraryScreenKt.renderLabeledRow.
 */
package com.lorvilor.player.ui.player;

import I4.a_2;

import U.n_2;

import com.lorvilor.player.data.Song;
import com.lorvilor.player.ui.library.LibraryScreenKt;

public final class NowPlayingContent implements I4.e_2 {
    public final a_2 first;
    public final Object second;
    public final Object third;
    public final Object payload;
    public final int index;
    // Selects the target that invoke dispatches to.
    public final int kind;

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 1: {
                return NowPlayingKt.topRowComposable(this.first, (a_2) this.second, (a_2) this.third, (Song) this.payload, this.index, (n_2) p0, (Integer) p1);
            }
            // Only kind 2 reaches this branch, so second and third hold the two strings and
            // payload holds the I4.c_2 callback.
            default: {
                return LibraryScreenKt.renderLabeledRow((String) this.second, (String) this.third, this.first, (I4.c_2) this.payload, this.index, (n_2) p0, (Integer) p1);
            }
            case 0: {
                return NowPlayingKt.extrasComposable(this.first, (a_2) this.second, (a_2) this.third, (Song) this.payload, this.index, (n_2) p0, (Integer) p1);
            }
        }
    }

    /**
     * The parameters mirror the (Song, a_2, a_2, a_2, int) constructor below in a different order,
     * so the argument order alone decides whether kind becomes 0 or 1.
     */
    public NowPlayingContent(a_2 first, a_2 second, a_2 third, Song song, int index) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.payload = song;
        this.index = index;
    }

    public NowPlayingContent(Song song, a_2 first, a_2 second, a_2 third, int index) {
        this.kind = 1;
        this.payload = song;
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = index;
    }

    public NowPlayingContent(String second, String third, a_2 first, I4.c_2 payload, int index) {
        this.kind = 2;
        this.second = second;
        this.third = third;
        this.first = first;
        this.payload = payload;
        this.index = index;
    }
}
