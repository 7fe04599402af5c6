/*
 * Acts as the modifier node that records its content into a graphics layer and publishes that
 * layer and its window position to a LiquidLayerBackdrop. The layer is obtained on attach and
 * released on detach. Drawing records and then replays the layer, so the content appears as usual
 * and is also kept for the backdrop.
 */
package com.lorvilor.player.ui.glass;

import E0.H_2;
import E0.f_2;

import F0.y_2;

import S4.h_2;

import p0.e_2;

import w.n0_2;

final class SourceNode extends g0.p_2 implements E0.o_2, E0.p_2 {
    private LiquidLayerBackdrop backdrop;
    private q0.b_2 layer;

    /**
     * Clears the old backdrop only if it still points at this node's layer, so a layer published
     * by another source is left alone.
     */
    public final void swap(LiquidLayerBackdrop b) {
        if (b != this.backdrop) {
            if (this.backdrop.getLayer$app_release() == this.layer) {
                this.backdrop.setLayer$app_release((q0.b_2) null);
            }
            this.backdrop = b;
            b.setLayer$app_release(this.layer);
            f_2.n(this);
        }
    }

    // Records the content into the shared layer, then draws that layer in place
    public void draw(p0.c_2 scope) {
        q0.b_2 layer = this.layer;
        // Before attach, or after detach, the content is drawn straight through with no recording.
        if (layer == null) {
            ((H_2) scope).a();
            return;
        }
        // Recording has to come before replay, or the layer would show the previous frame.
        e_2.d0(scope, layer, new v_2(scope, 0));
        h_2.l(scope, layer);
    }

    private static final w4.p_2 drawLambda$lambda$0(p0.c_2 scope, e_2 record) {
        ((H_2) scope).a();
        return w4.p_2.a;
    }

    public static w4.p_2 z0(p0.c_2 scope, e_2 record) {
        return drawLambda$lambda$0(scope, record);
    }

    /**
     * A fresh layer is shared with the backdrop at once, so it can draw from the first frame.
     */
    public void onAttach() {
        q0.b_2 layer = ((y_2) f_2.u(this)).getGraphicsContext().a();
        this.backdrop.setLayer$app_release(layer);
        this.layer = layer;
    }

    public void onDetach() {
        q0.b_2 layer = this.layer;
        if (layer != null) {
            if (this.backdrop.getLayer$app_release() == layer) {
                this.backdrop.setLayer$app_release((q0.b_2) null);
            }
            ((y_2) f_2.u(this)).getGraphicsContext().b(layer);
        }
        this.layer = null;
    }

    public void onMeasureResultChanged() {
    }

    public void onGloballyPositioned(C0.p_2 coordinates) {
        Object result;
        try {
            // If a(0L) throws, h(0L) is used for the position instead.
            result = new m0.c_2(coordinates.a(0L));
        } catch (Throwable th) {
            result = n0_2.f(th);
        }
        if (w4.l_2.a(result) != null) {
            result = new m0.c_2(coordinates.h(0L));
        }
        long position = ((m0.c_2) result).a;
        // The origin is written only when it changed, which avoids state writes and redraws on
        // every layout pass.
        if (!m0.c_2.b(position, this.backdrop.getOrigin_F1C5BW0$app_release())) {
            this.backdrop.setOrigin_k_4lQ0M$app_release(position);
        }
    }

    public SourceNode(LiquidLayerBackdrop backdrop) {
        this.backdrop = backdrop;
    }
}
