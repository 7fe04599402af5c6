/*
 * Holds animation durations in milliseconds and one shared easing curve.
 */
package com.lorvilor.player.ui.theme;

import t.v_2;

/** Motion tokens: durations in milliseconds and easing. */
public final class UiMotion {
    public static final int $stable = 0;
    public static final int FAST = 150; // 0x96
    public static final int NORMAL = 250; // 0xfa
    /**
     * SLOW equals the tween length that ThemeKt.animateScheme passes for color changes.
     */
    public static final int SLOW = 400; // 0x190
    public static final UiMotion INSTANCE = new UiMotion();
    /**
     * Created once at class load and returned by getEasing on every call.
     */
    private static final v_2 easing = new v_2(0.2F, 0.0F, 0.0F);

    private UiMotion() {
    }

    public final v_2 getEasing() {
        return easing;
    }
}
