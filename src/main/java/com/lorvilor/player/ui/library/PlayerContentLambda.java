/*
 * A two-argument composable body. It forwards a captured long and int, plus the n_2 composer and
 * int supplied on each call, to one of two content functions picked by kind.
 */
package com.lorvilor.player.ui.library;

import kotlin.jvm.functions.Function2;

import U.n_2;

import com.lorvilor.player.ui.player.NowPlayingKt;

public final class PlayerContentLambda implements Function2 {
    public final int kind;
    public final long longArg;
    public final int intArg;

    /**
     * Kind is the last constructor parameter, after the long and int that it forwards.
     */
    public PlayerContentLambda(long j, int i, int i2) {
        this.kind = i2;
        this.longArg = j;
        this.intArg = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return DetailKt.playlistScreen(this.longArg, this.intArg, composer, intValue);
            default:
                return NowPlayingKt.sleepLabelComposable(this.longArg, this.intArg, composer, intValue);
        }
    }
}
