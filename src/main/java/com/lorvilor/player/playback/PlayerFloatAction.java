/*
 * Adapts a speed level into a one-argument callback, where kind decides both the action and the
 * expected argument type.
 */
package com.lorvilor.player.playback;

import com.lorvilor.player.data.SwellSettings;

import n3.y_2;

/** Float-taking PlayerConn callbacks; {@code kind} picks the body. */
public final class PlayerFloatAction implements I4.c_2 {
    public final int kind;
    public final float level;

    public PlayerFloatAction(final int kind, final float level) {
        this.kind = kind;
        this.level = level;
    }

    @Override
    public final Object invoke(final Object p1) {
        switch (this.kind) {
            // Kind 0 expects p1 to be a SwellSettings and returns a copy carrying the level; any
            // other kind expects a y_2.
            case 0:
                return PlayerConn.copySettingsWithSpeed(this.level, (SwellSettings)p1);
            default:
                return PlayerConn.setSpeedIn(this.level, (y_2)p1);
        }
    }
}
