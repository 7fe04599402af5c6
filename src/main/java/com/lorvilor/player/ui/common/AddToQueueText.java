/*
 * Singleton callback that shows "Add to queue" through F3_2.b, passing the composer and the
 * constants 6, 0 and 131070 unchanged.
 */
package com.lorvilor.player.ui.common;

import I4.e_2;

import R.F3_2;

import U.n_2;
import U.r_2;

final class AddToQueueText implements e_2 {
    public static final AddToQueueText INSTANCE = new AddToQueueText();

    public AddToQueueText() {
    }

    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2)obj;
        // The flags are read as a Number, so any boxed numeric type is accepted.
        if ((((Number)obj2).intValue() & 3) == 2 && ((r_2)composer).x()) {
            ((r_2)composer).L();
        } else {
            F3_2.b("Add to queue", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }

        return v4.n_2.a;
    }
}
