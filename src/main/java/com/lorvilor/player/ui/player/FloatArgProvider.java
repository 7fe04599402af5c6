/*
 * Keeps a float and returns the result of passing it to one of two identityProgress functions: the
 * MiniPlayer$1 version for kind 0 and the MiniPlayer$2 version otherwise.
 */
package com.lorvilor.player.ui.player;

import I4.a_2;

public final class FloatArgProvider implements a_2 {
    public final float value;
    // Selects the target that invoke dispatches to.
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return MiniPlayerKt$MiniPlayer$1.identityProgress(this.value);
            }
            default: {
                return MiniPlayerKt$MiniPlayer$2.identityProgress(this.value);
            }
        }
    }

    public FloatArgProvider(int kind, float value) {
        this.kind = kind;
        this.value = value;
    }
}
