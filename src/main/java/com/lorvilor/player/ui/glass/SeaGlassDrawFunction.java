/*
 * Captures what one glass draw needs, namely modifier, layer, style, enabled flag, backdrop,
 * origin, position holder and size. When invoked with a k0.d_2 scope, it passes all of them and
 * the scope to SeaGlassKt.seaGlassDrawWithCache. Origin and size are primitive longs fixed at
 * construction. Backdrop and position are held by reference, so the draw call receives their
 * current state rather than their state at construction.
 */
package com.lorvilor.player.ui.glass;

import n0.W_2;

import q0.b_2;

public final class SeaGlassDrawFunction implements I4.c_2 {
    public final SeaGlassStyle style;
    public final boolean isEnabled;
    public final GlassBackdrop backdrop;
    public final long origin;
    public final PosHolder position;
    public final long size;
    public final W_2 modifier;
    public final b_2 layer;

    public SeaGlassDrawFunction(W_2 modifier, b_2 layer, SeaGlassStyle style, boolean isEnabled, GlassBackdrop backdrop, long origin, PosHolder position, long size) {
        this.modifier = modifier;
        this.layer = layer;
        this.style = style;
        this.isEnabled = isEnabled;
        this.backdrop = backdrop;
        this.origin = origin;
        this.position = position;
        this.size = size;
    }

    @Override
    public final Object invoke(Object argument) {
        k0.d_2 scope = (k0.d_2)argument;
        return SeaGlassKt.seaGlassDrawWithCache(
            this.modifier,
            this.layer,
            this.style,
            this.isEnabled,
            this.backdrop,
            this.origin,
            this.position,
            this.size,
            scope
        );
    }
}
