/*
 * Stores the full argument list of a glass surface call and replays it when invoked with a
 * composer and a changed value. The list covers modifier, shape, tint and border colours, blur and
 * corner radii, click handler, content and two bit fields. Kind 0 forwards to
 * SeaGlassKt.recomposeGlassSurface and every other kind to SeaGlassKt.updateGlassSurface. All
 * fields are final, so every invocation passes the values fixed at construction.
 */
package com.lorvilor.player.ui.glass;

import U.n_2;

import g0.q_2;

import n0.W_2;

public final class SeaGlassSurfaceLambda implements I4.e_2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final int changedBits;
    public final I4.a_2 onClick;
    public final int defaultBits;
    public final W_2 shape;
    public final I4.e_2 content;
    public final float blurRadius;
    public final q_2 modifier;
    public final float cornerRadius;
    /**
     * Both colours are kept as packed longs and passed through unchanged, never unpacked here.
     */
    public final long tintColor;
    public final long borderColor;

    public SeaGlassSurfaceLambda(q_2 modifier, W_2 shape, long tintColor, long borderColor, float blurRadius, float cornerRadius, I4.a_2 onClick, I4.e_2 content, int changedBits, int defaultBits, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.shape = shape;
        this.tintColor = tintColor;
        this.borderColor = borderColor;
        this.blurRadius = blurRadius;
        this.cornerRadius = cornerRadius;
        this.onClick = onClick;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        n_2 composer = (n_2)composerArg;
        switch (kind) {
            case 0: {
                // The changed value is unboxed inside each branch, so a null second argument
                // throws NullPointerException whichever function is chosen.
                int changed = (Integer)changedArg;
                int changedBits = this.changedBits;
                int defaultBits = this.defaultBits;
                return SeaGlassKt.recomposeGlassSurface(
                    this.modifier,
                    this.shape,
                    tintColor,
                    borderColor,
                    blurRadius,
                    cornerRadius,
                    onClick,
                    content,
                    changedBits,
                    defaultBits,
                    composer,
                    changed
                );
            }
        }
        // Reached for every kind except 0. The argument list matches the kind 0 call exactly, and
        // only the target function differs.
        int changed = (Integer)changedArg;
        int changedBits = this.changedBits;
        int defaultBits = this.defaultBits;
        return SeaGlassKt.updateGlassSurface(
            this.modifier,
            this.shape,
            tintColor,
            borderColor,
            blurRadius,
            cornerRadius,
            onClick,
            content,
            changedBits,
            defaultBits,
            composer,
            changed
        );
    }
}
