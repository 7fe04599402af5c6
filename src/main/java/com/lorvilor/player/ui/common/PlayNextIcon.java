/*
 * Singleton callback that hands b_2.G() from android.support.v4.media.session to n0_2.a with fixed
 * 48 and 12, unless the skip check holds.
 */
package com.lorvilor.player.ui.common;

import I4.e_2;

import R.n0_2;

import U.n_2;
import U.r_2;

final class PlayNextIcon implements e_2 {
    public static final PlayNextIcon INSTANCE = new PlayNextIcon();

    public PlayNextIcon() {
    }

    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2)obj;
        // Skipping needs both tests; x() is only consulted when the low bits are 2.
        if ((((Number)obj2).intValue() & 3) == 2 && ((r_2)composer).x()) {
            ((r_2)composer).L();
        } else {
            n0_2.a(android.support.v4.media.session.b_2.G(), null, null, 0L, composer, 48, 12);
        }

        return v4.n_2.a;
    }
}
