/*
 * Wraps one a_2 action and, on invoke, hands it to clearQueueAndClose for kind 0, to
 * cancelSleepTimer for kind 1, or to stopAtEndOfSong for any other kind.
 */
package com.lorvilor.player.ui.player;

import I4.a_2;

public final class DialogActionProvider implements a_2 {
    public final a_2 action;
    // Selects the target that invoke dispatches to.
    public final int kind;

    public DialogActionProvider(int kind, a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return NowPlayingKt$SleepDialog$3.stopAtEndOfSong(this.action);
            }
            case 1: {
                return NowPlayingKt$SleepDialog$1.cancelSleepTimer(this.action);
            }
            case 0: {
                return NowPlayingKt$QueueSheet$3.clearQueueAndClose(this.action);
            }
        }
    }
}
