/*
 * Holds shared design constants: a minimum text size of 12, a minimum touch size of 48, and a Q1_2
 * built once at class load from the five UiRadius sizes in order xs, s, m, l, xl.
 */
package com.lorvilor.player.ui.theme;

import R.Q1_2;

public final class DesignSpecKt {
    public static final int MIN_TEXT_SP = 12;
    private static final float MinTouch = 48.0f;
    private static final Q1_2 UiShapes;

    static {
        UiRadius uiRadius = UiRadius.INSTANCE;
        UiShapes = new Q1_2(G.e_2.a(uiRadius.getXs()), G.e_2.a(uiRadius.getS()),
                G.e_2.a(uiRadius.getM()), G.e_2.a(uiRadius.getL()), G.e_2.a(uiRadius.getXl()));
    }

    public static final float getMinTouch() {
        return MinTouch;
    }

    public static final Q1_2 getUiShapes() {
        return UiShapes;
    }
}
