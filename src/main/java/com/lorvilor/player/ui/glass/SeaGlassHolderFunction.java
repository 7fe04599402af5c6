/*
 * Binds one holder object and forwards each single argument to one of four SeaGlassKt functions
 * chosen by kind, casting holder and argument to the types that function takes. Kind 0 pairs a
 * PosHolder with a p_2, and kind 1 pairs a b_2 with a p0.c_2. Kind 2 pairs a p0.c_2 with a p0.e_2,
 * and any other kind pairs a View with an H_2. A mismatched holder fails with ClassCastException.
 */
package com.lorvilor.player.ui.glass;

import C0.p_2;

import U.H_2;

import android.view.View;

import q0.b_2;

public final class SeaGlassHolderFunction implements I4.c_2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final Object holder;

    public SeaGlassHolderFunction(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0: {
                return SeaGlassKt.updateHolderPosition(
                    (PosHolder)this.holder,
                    (p_2)argument
                );
            }
            case 1: {
                return SeaGlassKt.drawBackdropLayer(
                    (b_2)this.holder,
                    (p0.c_2)argument
                );
            }
            case 2: {
                return SeaGlassKt.recordDrawContent(
                    (p0.c_2)this.holder,
                    (p0.e_2)argument
                );
            }
        }
        return SeaGlassKt.attachWindowBlur(
            (View)this.holder,
            (H_2)argument
        );
    }
}
