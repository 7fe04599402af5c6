/*
 * Keeps three values, each in a d0_2 created by U.e_2.O with one shared policy, and exposes them
 * through typed getters and setters. The origin and background are handled as raw longs. Each
 * setter wraps the long in m0.c_2 or v_2 before storing it, and each getter reads that holder's a
 * field back out.
 */
package com.lorvilor.player.ui.glass;

import U.U_2;
import U.d0_2;

import n0.v_2;

import q0.b_2;

public final class GlassBackdrop {
    public static final int $stable = 0;
    private final d0_2 background$delegate;
    private final d0_2 layer$delegate;
    private final d0_2 origin$delegate;

    public GlassBackdrop() {
        U_2 policy = U_2.v;
        // Layer starts as null, origin from an m0.c_2 built from 0L, and background from a v_2
        // built from v_2.k.
        this.layer$delegate = U.e_2.O(null, policy);
        this.origin$delegate = U.e_2.O(new m0.c_2(0L), policy);
        this.background$delegate = U.e_2.O(new v_2(v_2.k), policy);
    }

    /**
     * Casts the stored value to v_2 before reading it, so a value stored through the setter always
     * has that type.
     */
    public final long getBackground_0d7_KjU$app_release() {
        return ((v_2)this.background$delegate.getValue()).a;
    }

    public final b_2 getLayer$app_release() {
        return (b_2)this.layer$delegate.getValue();
    }

    public final long getOrigin_F1C5BW0$app_release() {
        return ((m0.c_2)this.origin$delegate.getValue()).a;
    }

    public final void setBackground_8_81llA$app_release(long value) {
        this.background$delegate.setValue(new v_2(value));
    }

    public final void setLayer$app_release(b_2 value) {
        this.layer$delegate.setValue(value);
    }

    public final void setOrigin_k_4lQ0M$app_release(long value) {
        this.origin$delegate.setValue(new m0.c_2(value));
    }
}
