/*
 * Stores a transform callback, a seek state and a scope, and on each invoke passes them with the
 * m0.c_2 argument to NowPlayingKt$SeekBar$2$1.onDragStart.
 */
package com.lorvilor.player.ui.player;

import U.d0_2;

public final class SeekBarChangeHandler implements I4.c_2 {
    public final I4.c_2 transform;
    public final y0.t_2 state;
    public final d0_2 scope;

    @Override
    public final Object invoke(Object p0) {
        return NowPlayingKt$SeekBar$2$1.onDragStart(this.transform, this.state, this.scope, (m0.c_2) p0);
    }

    public SeekBarChangeHandler(d0_2 scope, I4.c_2 transform, y0.t_2 state) {
        this.transform = transform;
        this.state = state;
        this.scope = scope;
    }
}
