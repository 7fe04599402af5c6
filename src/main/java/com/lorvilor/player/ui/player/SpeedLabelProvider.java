/*
 * Zero-argument action that passes the stored float and the stored Z_2 owner either to setArtScale
 * for kind 0 or to applySpeedFromSlider for any other kind. Every invoke sends the same value,
 * because both fields are final.
 */
package com.lorvilor.player.ui.player;

import I4.a_2;

import U.Z_2;

public final class SpeedLabelProvider implements a_2 {
    public final Z_2 owner;
    public final float value;
    // Selects the target that invoke dispatches to.
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return NowPlayingKt$SpeedDialog$2.applySpeedFromSlider(this.value, this.owner);
            }
            case 0: {
                return NowPlayingKt$ArtArea$1$2$2$1.setArtScale(this.value, this.owner);
            }
        }
    }

    public SpeedLabelProvider(float value, Z_2 owner, int kind) {
        this.kind = kind;
        this.value = value;
        this.owner = owner;
    }
}
