/*
 * Runs one of five fixed zero-argument calls chosen by selector and returns its result.
 */
package com.lorvilor.player.ui;

import I4.a_2;

/**
 * Zero-argument callback shared by several UI lambdas; the selector picks which one runs.
 */
public final class UiSingletonSupplier implements a_2 {
    public final int selector;

    public UiSingletonSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return ComposableSingletons$UiKt$1.onClick();
            case 1:
                return ComposableSingletons$UiKt$3.onClick();
            case 2:
                return ComposableSingletons$UiKt$10.onClick();
            case 3:
                return UiKt.createNav();
            // Any selector other than 0 to 3, such as 4, 7 or -1, falls through to
            // createTextState, so no selector value throws here.
            default:
                return UiKt.createTextState();
        }
    }
}
