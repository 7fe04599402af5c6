/*
 * Holds a long time, a boolean and two ints, and forwards them unchanged, with the n_2 and Integer
 * arguments, to NowPlayingKt.seekComposable on every invoke.
 */
package com.lorvilor.player.ui.player;

import U.n_2;

public final class TimedFlagContent implements I4.e_2 {
    public final long time;
    public final boolean enabled;
    public final int first;
    public final int second;

    @Override
    public final Object invoke(Object p0, Object p1) {
        return NowPlayingKt.seekComposable(this.time, this.enabled, this.first, this.second, (n_2) p0, (Integer) p1);
    }

    /**
     * The constructor takes the two ints first, but invoke passes time and enabled ahead of them.
     */
    public TimedFlagContent(int first, int second, long time, boolean enabled) {
        this.time = time;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }
}
