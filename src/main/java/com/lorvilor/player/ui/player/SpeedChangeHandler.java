/*
 * Takes a Float from invoke and hands it, with the stored scope, to onSpeedSliderChanged for kind
 * 0 or to updateSeekDrag for any other kind.
 */
package com.lorvilor.player.ui.player;

import U.Z_2;
import U.d0_2;

public final class SpeedChangeHandler implements I4.c_2 {
    public final d0_2 scope;
    // Selects the target that invoke dispatches to.
    public final int kind;

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                // Here scope is cast down to Z_2, so kind 0 needs a scope of that type or the cast
                // throws.
                return NowPlayingKt$SpeedDialog$2.onSpeedSliderChanged((Float) p0, (Z_2) this.scope);
            }
            default: {
                return NowPlayingKt.updateSeekDrag(this.scope, (Float) p0);
            }
        }
    }

    public SpeedChangeHandler(int kind, d0_2 scope) {
        this.kind = kind;
        this.scope = scope;
    }
}
