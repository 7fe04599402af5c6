/*
 * Singleton callback that shows "Go to album" through F3_2.b, or calls L() when the flags' low
 * bits are 2 and x() holds.
 */
package com.lorvilor.player.ui.common;

import I4.e_2;

import R.F3_2;

import U.n_2;
import U.r_2;

final class GoToAlbumText implements e_2 {
    public static final GoToAlbumText INSTANCE = new GoToAlbumText();

    public GoToAlbumText() {
    }

    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2)obj;
        if ((((Number)obj2).intValue() & 3) == 2 && ((r_2)composer).x()) {
            ((r_2)composer).L();
        } else {
            // The constants 6, 0 and 131070 match those in the other label callbacks.
            F3_2.b("Go to album", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }

        return v4.n_2.a;
    }
}
