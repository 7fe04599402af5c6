/*
 * Zero-argument action that calls one of two targets with the stored amount and callback. kind 0
 * calls startSleepTimer and reads callback as an a_2; every other kind calls jumpToUpNextItem and
 * reads callback as a d0_2, so the callback type must match the kind.
 */
package com.lorvilor.player.ui.player;

import I4.a_2;

import U.d0_2;

public final class SleepTimerAction implements a_2 {
    public final int amount;
    public final Object callback;
    // Selects the target that invoke dispatches to.
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return NowPlayingKt.jumpToUpNextItem(this.amount, (d0_2) this.callback);
            }
            case 0: {
                return NowPlayingKt$SleepDialog$3.startSleepTimer(this.amount, (a_2) this.callback);
            }
        }
    }

    public SleepTimerAction(int amount, int kind, Object callback) {
        this.kind = kind;
        this.amount = amount;
        this.callback = callback;
    }
}
