/*
 * Wraps a single d0_2 and, when invoked with no arguments, passes it to one of three CommonKt
 * row-menu functions chosen by kind.
 */
package com.lorvilor.player.ui.common;

import I4.a_2;

import U.d0_2;

public final class CommonStateSupplier implements a_2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final d0_2 state;

    public CommonStateSupplier(int kind, d0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls expandRowMenu and kind 1 calls openRowMenu. Any other value, including
        // negatives, falls through to closeRowMenu.
        switch (this.kind) {
            case 0: {
                return CommonKt.expandRowMenu(
                    this.state
                );
            }
            case 1: {
                return CommonKt.openRowMenu(
                    this.state
                );
            }
        }
        return CommonKt.closeRowMenu(
            this.state
        );
    }
}
