/*
 * Singleton callback that shows "Play next" through F3_2.b, with every optional argument left at
 * null, zero or false.
 */
package com.lorvilor.player.ui.common;

import I4.e_2;

import R.F3_2;

import U.n_2;
import U.r_2;

final class PlayNextText implements e_2 {
    public static final PlayNextText INSTANCE = new PlayNextText();

    public PlayNextText() {
    }

    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2)obj;
        // The skip branch calls L() and nothing else; both branches return v4.n_2.a.
        if ((((Number)obj2).intValue() & 3) == 2 && ((r_2)composer).x()) {
            ((r_2)composer).L();
        } else {
            F3_2.b("Play next", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }

        return v4.n_2.a;
    }
}
