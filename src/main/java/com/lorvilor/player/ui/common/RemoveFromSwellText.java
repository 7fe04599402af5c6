/*
 * Singleton callback that shows the fixed remove label through F3_2.b with the same constants as
 * the other label callbacks.
 */
package com.lorvilor.player.ui.common;

import I4.e_2;

import R.F3_2;

import U.n_2;
import U.r_2;

final class RemoveFromSwellText implements e_2 {
    public static final RemoveFromSwellText INSTANCE = new RemoveFromSwellText();

    public RemoveFromSwellText() {
    }

    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2)obj;
        // Example: flags 3 give 3 & 3 = 3, not 2, so the label is drawn even when x() is true.
        if ((((Number)obj2).intValue() & 3) == 2 && ((r_2)composer).x()) {
            ((r_2)composer).L();
        } else {
            F3_2.b("Remove from Swell", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }

        return v4.n_2.a;
    }
}
