/*
 * Passes an Integer argument and the stored flag to slideInOffset for selector 0, or to
 * slideOutOffset for any other selector.
 */
package com.lorvilor.player.ui;

import I4.c_2;

/**
 * Integer callback capturing a flag; the selector picks which one runs.
 */
public final class UiBooleanIntDispatch implements c_2 {
    public final int selector;
    public final boolean value;

    /**
     * Takes the flag first and the selector second; the flag stays fixed for the object's life.
     */
    public UiBooleanIntDispatch(boolean value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = (Integer) obj;
        switch (selector) {
            case 0:
                return UiKt$AppRoot$4$1.slideInOffset(intValue, value);
            default:
                return UiKt$AppRoot$4$1.slideOutOffset(intValue, value);
        }
    }
}
