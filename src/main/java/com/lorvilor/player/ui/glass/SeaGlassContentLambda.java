/*
 * Replays one of two calls with stored arguments when invoked with a composer and a changed value.
 * Kind 0 passes a SeaGlassStyle and I4.e_2 content to SeaGlassKt.provideSeaGlassContent. Any other
 * kind passes a q_2 and I4.a_2 content to NowPlayingKt.upNextComposable.
 */
package com.lorvilor.player.ui.glass;

import U.n_2;

import com.lorvilor.player.ui.player.NowPlayingKt;

import g0.q_2;

public final class SeaGlassContentLambda implements I4.e_2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    /**
     * Typed v4.c_2 so it can hold either content shape. Invoke casts it to I4.e_2 or I4.a_2 by
     * kind, and a mismatch throws ClassCastException.
     */
    public final v4.c_2 content;
    public final int changedBits;
    public final Object style;

    public SeaGlassContentLambda(Object style, v4.c_2 content, int changedBits, int kind) {
        this.kind = kind;
        this.style = style;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        n_2 composer = (n_2)composerArg;
        // Unboxed before the switch, so a null second argument throws NullPointerException for
        // every kind.
        int changed = (Integer)changedArg;
        switch (this.kind) {
            case 0: {
                I4.e_2 content = (I4.e_2)this.content;
                int changedBits = this.changedBits;
                return SeaGlassKt.provideSeaGlassContent(
                    (SeaGlassStyle)this.style,
                    content,
                    changedBits,
                    composer,
                    changed
                );
            }
        }
        I4.a_2 content = (I4.a_2)this.content;
        int changedBits = this.changedBits;
        return NowPlayingKt.upNextComposable(
            (q_2)this.style,
            content,
            changedBits,
            composer,
            changed
        );
    }
}
