/*
 * Binds a GlassBackdrop and acts on that same backdrop for each single argument it receives. Kind
 * 0 passes the argument as an H_2 to SeaGlassKt.clearBackdropLayer, and any other kind passes it
 * as a p_2 to SeaGlassKt.updateBackdropOrigin.
 */
package com.lorvilor.player.ui.glass;

import C0.p_2;

import U.H_2;

public final class GlassBackdropFunction implements I4.c_2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final GlassBackdrop backdrop;

    public GlassBackdropFunction(GlassBackdrop backdrop, int kind) {
        this.kind = kind;
        this.backdrop = backdrop;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0: {
                return SeaGlassKt.clearBackdropLayer(this.backdrop, (H_2)argument);
            }
        }
        return SeaGlassKt.updateBackdropOrigin(this.backdrop, (p_2)argument);
    }
}
