/*
 * Gives five corner radius steps, from 8 to 28, as floats on the single INSTANCE.
 */
package com.lorvilor.player.ui.theme;

/** Corner radius tokens in dp. */
public final class UiRadius {
    public static final int $stable = 0;
    public static final UiRadius INSTANCE = new UiRadius();
    private static final float xs;
    private static final float s;
    private static final float m;
    private static final float l;
    private static final float xl;

    static {
        // The steps rise by 4 up to l and then by 8 to xl. xs equals UiSpace s, and m equals
        // UiSpace l.
        xs = 8;
        s = 12;
        m = 16;
        l = 20;
        xl = 28;
    }

    private UiRadius() {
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
}
