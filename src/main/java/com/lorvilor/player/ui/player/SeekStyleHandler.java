/*
 * One-argument draw callback: the constructor stores an offset, a SeekStyle, a min and max long, a
 * fraction, a scope and a Y0_2 state. Each invoke passes all seven values, in that order, together
 * with the p0.e_2 argument to NowPlayingKt.drawSeekBar. Because the values are final, a new
 * instance is needed whenever any of them changes.
 */
package com.lorvilor.player.ui.player;

import U.Y0_2;
import U.d0_2;

import com.lorvilor.player.data.SeekStyle;

public final class SeekStyleHandler implements I4.c_2 {
    public final float offset;
    public final SeekStyle style;
    public final long minValue;
    public final long maxValue;
    public final float fraction;
    public final d0_2 scope;
    public final Y0_2 state;

    @Override
    public final Object invoke(Object arg) {
        return NowPlayingKt.drawSeekBar(this.offset, this.style, this.minValue, this.maxValue, this.fraction, this.scope, this.state, (p0.e_2) arg);
    }

    public SeekStyleHandler(float offset, SeekStyle style, long minValue, long maxValue, float fraction, d0_2 scope, Y0_2 state) {
        this.offset = offset;
        this.style = style;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.fraction = fraction;
        this.scope = scope;
        this.state = state;
    }
}
