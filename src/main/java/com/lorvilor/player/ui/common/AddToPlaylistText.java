/*
 * Singleton callback that shows "Add to playlist…" through F3_2.b; the label ends in a single
 * ellipsis character, not three dots.
 */
package com.lorvilor.player.ui.common;

import I4.e_2;

import R.F3_2;

import U.n_2;
import U.r_2;

final class AddToPlaylistText implements e_2 {
    public static final AddToPlaylistText INSTANCE = new AddToPlaylistText();

    public AddToPlaylistText() {
    }

    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2)obj;
        // Flags 10 give 10 & 3 = 2, so they can take the skip path.
        if ((((Number)obj2).intValue() & 3) == 2 && ((r_2)composer).x()) {
            ((r_2)composer).L();
        } else {
            F3_2.b("Add to playlist…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }

        return v4.n_2.a;
    }
}
