/*
 * Wraps one of two UiKt calls; the constructor used fixes selector, so the stored captured value
 * always has the type invoke casts it to.
 */
package com.lorvilor.player.ui;

import I4.a_2;

import U.d0_2;

/**
 * Zero-argument callback capturing a state and either a navigator or a second state.
 */
public final class UiNavAction implements a_2 {
    public final int selector;
    public final d0_2 state;
    public final Object captured;

    /**
     * Argument order tells the constructors apart: two d0_2 values give selector 1, while a Nav
     * first gives selector 0.
     */
    public UiNavAction(d0_2 state, d0_2 captured) {
        selector = 1;
        this.state = state;
        this.captured = captured;
    }

    public UiNavAction(Nav captured, d0_2 state) {
        selector = 0;
        this.captured = captured;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return UiKt.handleBack((Nav) captured, state);
            default:
                return UiKt.onDismiss(state, (d0_2) captured);
        }
    }
}
