/*
 * Singleton callback that passes w0.d_2.A() to n0_2.a, or calls L() when the low two flag bits are
 * 2 and x() is true.
 */
package com.lorvilor.player.ui.common;

import I4.e_2;

import R.n0_2;

import U.n_2;
import U.r_2;

final class AddToQueueIcon implements e_2 {
    public static final AddToQueueIcon INSTANCE = new AddToQueueIcon();

    public AddToQueueIcon() {
    }

    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2)obj;
        if ((((Number)obj2).intValue() & 3) == 2 && ((r_2)composer).x()) {
            ((r_2)composer).L();
        } else {
            n0_2.a(w0.d_2.A(), null, null, 0L, composer, 48, 12);
        }

        return v4.n_2.a;
    }
}
