/*
 * Adapts an index into a one-argument callback: kind 0 jumps to that index and any other kind
 * removes it.
 */
package com.lorvilor.player.playback;

import n3.y_2;

/** Index-taking PlayerConn callbacks; {@code kind} picks the body. */
public final class PlayerIntAction implements I4.c_2 {
    public final int kind;
    public final int value;

    /**
     * Value comes before kind here, unlike the other Player*Action constructors.
     */
    public PlayerIntAction(final int value, final int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(final Object p1) {
        switch (this.kind) {
            case 0:
                return PlayerConn.jumpToIn(this.value, (y_2)p1);
            default:
                return PlayerConn.removeAtIn(this.value, (y_2)p1);
        }
    }
}
