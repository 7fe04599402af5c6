/*
 * Gives three icon sizes, 18, 24 and 32, as floats read through getters on the single INSTANCE.
 */
package com.lorvilor.player.ui.theme;

/**
 * Icon size contract in dp. Keep icon sizes semantic to improve consistency across the UI.
 */
public final class UiIcon {
    public static final int $stable = 0;
    public static final UiIcon INSTANCE = new UiIcon();
    private static final float small;
    private static final float normal;
    private static final float large;

    static {
        // Each step up adds 6, then 8, and normal and large equal UiSpace xl and xxl.
        small = 18;
        normal = 24;
        large = 32;
    }

    private UiIcon() {
    }

    public final float getSmall() {
        return small;
    }

    public final float getNormal() {
        return normal;
    }

    public final float getLarge() {
        return large;
    }
}
