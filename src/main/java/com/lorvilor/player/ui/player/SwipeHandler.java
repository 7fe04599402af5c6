/*
 * Passes a stored action, plus the q_2 and Float arguments, to one of two onSwipeUp handlers: the
 * MiniPlayerKt one when kind is 0, and the NowPlayingKt one for any other kind.
 */
package com.lorvilor.player.ui.player;

import I4.a_2;

import y0.q_2;

public final class SwipeHandler implements I4.e_2 {
    public final a_2 action;

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            default: {
                return NowPlayingKt$NowPlaying$1$1.onSwipeUp(this.action, (q_2) p0, (Float) p1);
            }
            case 0: {
                return MiniPlayerKt$MiniPlayer$swipeUp$1$1.onSwipeUp(this.action, (q_2) p0, (Float) p1);
            }
        }
    }

    // Selects the target that invoke dispatches to.
    public final int kind;

    public SwipeHandler(int kind, a_2 action) {
        this.kind = kind;
        this.action = action;
    }
}
