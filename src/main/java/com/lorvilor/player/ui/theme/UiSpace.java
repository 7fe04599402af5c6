/*
 * Gives six spacing steps, from 4 to 32, as floats read through getters on the single INSTANCE.
 */
package com.lorvilor.player.ui.theme;

/** Spacing tokens in dp. */
public final class UiSpace {
    public static final int $stable = 0;
    public static final UiSpace INSTANCE = new UiSpace();
    private static final float xs;
    private static final float s;
    private static final float m;
    private static final float l;
    private static final float xl;
    private static final float xxl;

    static {
        // The steps rise by 4 up to l and then by 8. xl and xxl equal UiIcon normal and large, and
        // s equals UiRadius xs.
        xs = 4;
        s = 8;
        m = 12;
        l = 16;
        xl = 24;
        xxl = 32;
    }

    private UiSpace() {
    }

    public final float getXs() {
        return xs;
    }

    public final float getS() {
        return s;
    }

    public final float getM() {
        return m;
    }

    public final float getL() {
        return l;
    }

    public final float getXl() {
        return xl;
    }

    public final float getXxl() {
        return xxl;
    }
}
