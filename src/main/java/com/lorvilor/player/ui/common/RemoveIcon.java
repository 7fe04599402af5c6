/*
 * Singleton callback passing L4's a_2.A() to n0_2.a, or calling L() when the flags' low two bits
 * are 2 and x() holds.
 */
package com.lorvilor.player.ui.common;

import I4.e_2;

import L4.a_2;

import R.n0_2;

import U.n_2;
import U.r_2;

final class RemoveIcon implements e_2 {
    public static final RemoveIcon INSTANCE = new RemoveIcon();

    public RemoveIcon() {
    }

    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2)obj;
        if ((((Number)obj2).intValue() & 3) == 2 && ((r_2)composer).x()) {
            ((r_2)composer).L();
        } else {
            // Only the first argument differs from the other icon callbacks except MoreIcon.
            n0_2.a(a_2.A(), null, null, 0L, composer, 48, 12);
        }

        return v4.n_2.a;
    }
}
