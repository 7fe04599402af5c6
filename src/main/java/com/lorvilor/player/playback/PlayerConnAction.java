/*
 * Adapts one-argument callbacks: kind 0 runs PlayerConn.playIn with target and extra, and any
 * other kind runs SeaGlassKt.attachBackdropLayer with them.
 */
package com.lorvilor.player.playback;

import J4.u_2;
import J4.w_2;

import U.H_2;

import com.lorvilor.player.ui.glass.GlassBackdrop;
import com.lorvilor.player.ui.glass.SeaGlassKt;

import n3.y_2;

/** One-argument callbacks for PlayerConn and the glass backdrop; {@code kind} picks the body. */
public final class PlayerConnAction implements I4.c_2 {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * The parameter order (target, kind, extra) differs from the field order, so check it at each
     * call site.
     */
    public PlayerConnAction(final Object target, final int kind, final Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(final Object p1) {
        // Each branch casts target, extra and p1 to its own types, so pairing a kind with the
        // wrong objects throws ClassCastException.
        switch (this.kind) {
            case 0:
                final u_2 preset = (u_2)this.extra;
                final y_2 c = (y_2)p1;
                return PlayerConn.playIn((w_2)this.target, preset, c);
            default:
                final H_2 layer = (H_2)p1;
                return SeaGlassKt.attachBackdropLayer((GlassBackdrop)this.target, (q0.b_2)this.extra, layer);
        }
    }
}
