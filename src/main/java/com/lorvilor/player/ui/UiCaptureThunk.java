/*
 * Calls one of three functions with its single stored value; selector 0 casts it to d0_2, 1 to
 * Nav, and every other selector to List.
 */
package com.lorvilor.player.ui;

import I4.a_2;

import U.d0_2;

import java.util.List;

/**
 * Zero-argument callback capturing a single value; the selector picks which one runs.
 */
public final class UiCaptureThunk implements a_2 {
    public final int selector;
    public final Object captured;

    public UiCaptureThunk(int selector, Object captured) {
        this.selector = selector;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return UiKt$AddToPlaylistDialog$4$2$1$1.onClick((d0_2) captured);
            case 1:
                return UiKt$AppRoot$4$1$1$2.onBack((Nav) captured);
            // The cast happens only on invoke, so a mismatched captured value goes unnoticed until
            // the call.
            default:
                return UiKt$RemoveDialog$2.onConfirm((List) captured);
        }
    }
}
