/*
 * Two-argument callback in which kind changes the meaning of both owner and the arguments. kind 0
 * treats owner as a Z_2 and forwards a q_2 and a Float to onArtDrag. Other kinds treat owner as an
 * e0.r_2 and forward two Integers to moveQueueEntry.
 */
package com.lorvilor.player.ui.player;

import U.Z_2;

import y0.q_2;

public final class ArtAreaHandler implements I4.e_2 {
    public final Object owner;
    // Selects the target that invoke dispatches to.
    public final int kind;

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            default: {
                return NowPlayingKt.moveQueueEntry((e0.r_2) this.owner, (Integer) p0, (Integer) p1);
            }
            case 0: {
                return NowPlayingKt$ArtArea$1$2$2$1.onArtDrag((Z_2) this.owner, (q_2) p0, (Float) p1);
            }
        }
    }

    public ArtAreaHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
