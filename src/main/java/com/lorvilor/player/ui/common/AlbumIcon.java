/*
 * Singleton callback that passes C3.a_2.l() to n0_2.a with fixed 48 and 12; flags 2 with x() true
 * skip to L() instead.
 */
package com.lorvilor.player.ui.common;

import C3.a_2;

import I4.e_2;

import R.n0_2;

import U.n_2;
import U.r_2;

final class AlbumIcon implements e_2 {
    public static final AlbumIcon INSTANCE = new AlbumIcon();

    public AlbumIcon() {
    }

    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2)obj;
        if ((((Number)obj2).intValue() & 3) == 2 && ((r_2)composer).x()) {
            ((r_2)composer).L();
        } else {
            n0_2.a(a_2.l(), null, null, 0L, composer, 48, 12);
        }

        return v4.n_2.a;
    }
}
