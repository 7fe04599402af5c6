/*
 * Pairs an action with a scope and, on invoke, passes both to onSpeedClick when kind is 0 or to
 * onSleepClick for any other kind.
 */
package com.lorvilor.player.ui.player;

import I4.a_2;

import U.d0_2;

public final class NestedActionWrapper implements a_2 {
    public final d0_2 scope;
    public final a_2 action;
    // Selects the target that invoke dispatches to.
    public final int kind;

    /**
     * kind is stored as given, and only the value 0 is handled separately.
     */
    public NestedActionWrapper(a_2 action, d0_2 scope, int kind) {
        this.kind = kind;
        this.action = action;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return NowPlayingKt$TopRow$1$2$3.onSleepClick((a_2) this.action, (d0_2) this.scope);
            }
            case 0: {
                return NowPlayingKt$TopRow$1$2$3.onSpeedClick((a_2) this.action, (d0_2) this.scope);
            }
        }
    }
}
