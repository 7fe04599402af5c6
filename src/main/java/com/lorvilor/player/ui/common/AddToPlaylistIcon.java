/*
 * Singleton callback that passes a.a_2.r() to n0_2.a with null, null and 0L, unless the skip check
 * makes it call L().
 */
package com.lorvilor.player.ui.common;

import I4.e_2;

import R.n0_2;

import U.n_2;
import U.r_2;

import a.a_2;

final class AddToPlaylistIcon implements e_2 {
    public static final AddToPlaylistIcon INSTANCE = new AddToPlaylistIcon();

    public AddToPlaylistIcon() {
    }

    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2)obj;
        if ((((Number)obj2).intValue() & 3) == 2 && ((r_2)composer).x()) {
            ((r_2)composer).L();
        } else {
            n0_2.a(a_2.r(), null, null, 0L, composer, 48, 12);
        }

        return v4.n_2.a;
    }
}
