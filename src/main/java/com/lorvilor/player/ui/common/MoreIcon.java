/*
 * Singleton callback that calls n0_2.a with a_2.p(), the text "More" and a long read from the
 * composer, or calls L() instead when skipping.
 */
package com.lorvilor.player.ui.common;

import I4.e_2;

import R.O;
import R.Q_2;
import R.n0_2;

import U.n_2;
import U.r_2;

import a.a_2;

final class MoreIcon implements e_2 {
    public static final MoreIcon INSTANCE = new MoreIcon();

    public MoreIcon() {
    }

    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2)obj;
        // Example: flags 6 give 6 & 3 = 2, so with x() true nothing is drawn; flags 3 always draw.
        if ((((Number)obj2).intValue() & 3) == 2 && ((r_2)composer).x()) {
            ((r_2)composer).L();
        } else {
            long tint = ((O)((r_2)composer).k(Q_2.a)).s;
            n0_2.a(a_2.p(), "More", null, tint, composer, 48, 4);
        }

        return v4.n_2.a;
    }
}
