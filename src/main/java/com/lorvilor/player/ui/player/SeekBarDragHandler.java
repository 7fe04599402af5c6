/*
 * Holds a scope, a seek callback and a seek state, and on each two-argument invoke passes them
 * with the q_2 and Float arguments to NowPlayingKt$SeekBar$2$1.onDragDelta.
 */
package com.lorvilor.player.ui.player;

import U.d0_2;

import y0.q_2;

public final class SeekBarDragHandler implements I4.e_2 {
    public final d0_2 scope;
    public final I4.c_2 onSeek;
    public final y0.t_2 seekState;

    @Override
    public final Object invoke(Object p0, Object p1) {
        return NowPlayingKt$SeekBar$2$1.onDragDelta(this.seekState, this.onSeek, this.scope, (q_2) p0, (Float) p1);
    }

    public SeekBarDragHandler(d0_2 scope, I4.c_2 onSeek, y0.t_2 seekState) {
        this.seekState = seekState;
        this.onSeek = onSeek;
        this.scope = scope;
    }
}
