/*
 * Singleton callback that passes a_2.F() from L4 to n0_2.a with null and zero defaults and the
 * constants 48 and 12.
 */
package com.lorvilor.player.ui.common;

import I4.e_2;

import L4.a_2;

import R.n0_2;

import U.n_2;
import U.r_2;

final class ArtistIcon implements e_2 {
    public static final ArtistIcon INSTANCE = new ArtistIcon();

    public ArtistIcon() {
    }

    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2)obj;
        // Any flags whose low two bits are not 2 always draw.
        if ((((Number)obj2).intValue() & 3) == 2 && ((r_2)composer).x()) {
            ((r_2)composer).L();
        } else {
            n0_2.a(a_2.F(), null, null, 0L, composer, 48, 12);
        }

        return v4.n_2.a;
    }
}
