/*
 * Singleton callback that shows the fixed label "Go to artist" through F3_2.b, passing the
 * composer and the constants 6, 0 and 131070.
 */
package com.lorvilor.player.ui.common;

import I4.e_2;

import R.F3_2;

import U.n_2;
import U.r_2;

final class GoToArtistText implements e_2 {
    public static final GoToArtistText INSTANCE = new GoToArtistText();

    public GoToArtistText() {
    }

    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2)obj;
        // Flags 2 or 6 with x() true take the L() path instead.
        if ((((Number)obj2).intValue() & 3) == 2 && ((r_2)composer).x()) {
            ((r_2)composer).L();
        } else {
            F3_2.b("Go to artist", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }

        return v4.n_2.a;
    }
}
