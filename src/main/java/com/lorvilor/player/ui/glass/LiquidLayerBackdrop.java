/*
 * Serves as a backdrop that repaints a recorded graphics layer, shifted to where its source sits,
 * with an optional fade. The layer and the origin live in snapshot state, so drawing reads follow
 * changes made by the source node. The alpha provider is read again on each draw.
 */
package com.lorvilor.player.ui.glass;

import S4.h_2;

import U.U_2;
import U.d0_2;
import U.e_2;

import m0.d_2;

import n0.P;
import n0.T_2;
import n0.s_2;

public final class LiquidLayerBackdrop implements LiquidBackdrop {
    public static final int $stable = 0;
    private final d0_2 layerState;
    /**
     * Starts at offset zero until the source reports its position.
     */
    private final d0_2 originState = e_2.O(new m0.c_2(0L), U_2.v);
    private J4.a_2 alpha = new c_2(1);
    /**
     * One paint is kept and its alpha is reset on every faded draw, so no paint is allocated per
     * frame.
     */
    private final P fadePaint = T_2.h();

    private static final float defaultAlpha_delegate$lambda$1() {
        return 1.0f;
    }

    public static float a() {
        return defaultAlpha_delegate$lambda$1();
    }

    public LiquidLayerBackdrop() {
        U_2 policy = U_2.v;
        this.layerState = e_2.O(null, policy);
    }

    public final q0.b_2 getLayer$app_release() {
        return (q0.b_2) this.layerState.getValue();
    }

    public final void setLayer$app_release(q0.b_2 layer) {
        this.layerState.setValue(layer);
    }

    public final long getOrigin_F1C5BW0$app_release() {
        return ((m0.c_2) this.originState.getValue()).a;
    }

    public final void setOrigin_k_4lQ0M$app_release(long origin) {
        this.originState.setValue(new m0.c_2(origin));
    }

    public final J4.a_2 getAlpha() {
        return this.alpha;
    }

    public final void setAlpha(J4.a_2 alpha) {
        this.alpha = alpha;
    }

    // Draws the recorded source layer at its origin; below full alpha it goes through a faded save layer
    @Override
    public void drawBackdrop(p0.e_2 scope) {
        q0.b_2 layer = getLayer$app_release();
        if (layer == null) {
            return;
        }
        float floatValue = ((Number) this.alpha.invoke()).floatValue();
        // Nothing is drawn when layer.r is set or alpha is at most 0.004, which avoids a save
        // layer that would be invisible.
        if (layer.r || floatValue <= 0.004f) {
            return;
        }
        long origin = getOrigin_F1C5BW0$app_release();
        float x = m0.c_2.d(origin);
        float y = m0.c_2.e(origin);
        ((e4.b_2) scope.G().r).C(x, y);
        try {
            // At 0.999 or above the layer is drawn directly, with no offscreen pass.
            if (floatValue >= 0.999f) {
                h_2.l(scope, layer);
                return;
            }
            s_2 canvas = scope.G().v();
            ((m2.p_2) this.fadePaint).g(floatValue);
            long size = layer.t;
            // The size packs width in the high 32 bits and height in the low; size (100 << 32) |
            // 40 gives bounds 0,0,100,40.
            canvas.d(new d_2(0.0f, 0.0f, (float) ((int) (size >> 32)), (float) ((int) (size & 4294967295L))), this.fadePaint);
            h_2.l(scope, layer);
            // Restores the faded save layer, so the layer is composited once at the paint's alpha.
            canvas.i();
        } finally {
            ((e4.b_2) scope.G().r).C(-x, -y);
        }
    }
}
