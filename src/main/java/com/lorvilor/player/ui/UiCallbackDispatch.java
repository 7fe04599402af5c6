/*
 * Calls one of two functions with a stored value plus the argument: selector 0 takes d0_2 and
 * String, any other selector takes Nav and j_2.
 */
package com.lorvilor.player.ui;

import I4.c_2;

import U.d0_2;

import s.j_2;

/**
 * One-argument callback capturing a single value; the selector picks which one runs.
 */
public final class UiCallbackDispatch implements c_2 {
    public final int selector;
    public final Object captured;

    public UiCallbackDispatch(int selector, Object captured) {
        this.selector = selector;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1) {
        // A selector paired with the wrong captured type fails with ClassCastException only when
        // invoked.
        switch (selector) {
            case 0:
                return UiKt$AddToPlaylistDialog$4.onNameChange((d0_2) captured, (String) p1);
            default:
                return UiKt$AppRoot$4$1.transitionFor((Nav) captured, (j_2) p1);
        }
    }
}
