/*
 * Zero-argument action that runs one of twelve operations on a single d0_2 scope, chosen by kind.
 * Kinds 0 to 2 call the openSleepSheet, openSpeedSheet and openQueueSheet handlers, and kind 3
 * calls clearDragOffset. Kinds 4 to 9 show or hide the sleep dialog, the speed dialog and the
 * queue sheet, and kind 10 calls showSleepTimerMenu. Every branch takes only the scope, so kind
 * alone decides the effect.
 */
package com.lorvilor.player.ui.player;

import I4.a_2;

import U.d0_2;

public final class NowPlayingSectionProvider implements a_2 {
    public final d0_2 scope;
    // Selects the target that invoke dispatches to.
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Fallback for kinds outside 0 to 10, such as 11 or -1, which calls
            // hideSleepTimerMenu.
            default: {
                return NowPlayingKt.hideSleepTimerMenu(this.scope);
            }
            case 10: {
                return NowPlayingKt.showSleepTimerMenu(this.scope);
            }
            case 9: {
                return NowPlayingKt.hideSleepDialog(this.scope);
            }
            case 8: {
                return NowPlayingKt.hideSpeedDialog(this.scope);
            }
            case 7: {
                return NowPlayingKt.showQueueSheet(this.scope);
            }
            case 6: {
                return NowPlayingKt.hideQueueSheet(this.scope);
            }
            case 5: {
                return NowPlayingKt.showSpeedDialog(this.scope);
            }
            case 4: {
                return NowPlayingKt.showSleepDialog(this.scope);
            }
            case 3: {
                return NowPlayingKt$SeekBar$2$1.clearDragOffset(this.scope);
            }
            case 2: {
                return NowPlayingKt$NowPlaying$2$2$3.openQueueSheet(this.scope);
            }
            case 1: {
                return NowPlayingKt$NowPlaying$2$2$3.openSpeedSheet(this.scope);
            }
            case 0: {
                return NowPlayingKt$NowPlaying$2$2$3.openSleepSheet(this.scope);
            }
        }
    }

    public NowPlayingSectionProvider(int kind, d0_2 scope) {
        this.kind = kind;
        this.scope = scope;
    }
}
