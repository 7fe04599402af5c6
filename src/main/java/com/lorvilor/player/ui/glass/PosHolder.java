/*
 * Stores one position as a packed long, starting from an m0.c_2 built from 0L. The setter wraps
 * the raw long in a new m0.c_2, and the getter reads its a field.
 */
package com.lorvilor.player.ui.glass;

import U.U_2;
import U.d0_2;

final class PosHolder {
    private final d0_2 value$delegate;

    public PosHolder() {
        this.value$delegate = U.e_2.O(new m0.c_2(0L), U_2.v);
    }

    public final long getValue_F1C5BW0() {
        return ((m0.c_2)this.value$delegate.getValue()).a;
    }

    public final void setValue_k_4lQ0M(long value) {
        this.value$delegate.setValue(new m0.c_2(value));
    }
}
