/*
 * Holds animation durations in milliseconds and one shared easing curve.
 */
package com.lorvilor.player.ui.theme;

import androidx.compose.animation.core.CubicBezierEasing;

/** Motion tokens: durations in milliseconds and easing. */
public final class UiMotion {
    public static final int $stable = 0;
    public static final int FAST = 150;
    public static final int NORMAL = 250;
    /**
     * SLOW equals the tween length that ThemeKt.animateScheme passes for color changes.
     */
    public static final int SLOW = 400;
    public static final UiMotion INSTANCE = new UiMotion();
    /**
     * Created once at class load and returned by getEasing on every call.
     */
    private static final CubicBezierEasing easing = new CubicBezierEasing(0.2F, 0.0F, 0.0F, 1.0F);

    private UiMotion() {
    }

    public final CubicBezierEasing getEasing() {
        return easing;
    }
}
