/*
 * Pairs a boolean with a target object and, when invoked, passes both to one of three functions
 * chosen by kind. These are CommonKt.performHaptic, SettingsScreenKt.notifyToggled, and
 * ThemeKt.applySystemBarAppearance for a View.
 */
package com.lorvilor.player.ui.common;

import I4.a_2;

import android.view.View;

import com.lorvilor.player.ui.settings.SettingsScreenKt;
import com.lorvilor.player.ui.theme.ThemeKt;

public final class CommonValueSupplier implements a_2 {
    public final boolean enabled;

    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final Object target;

    /**
     * This constructor always sets kind 0, so the target is always a u0.a_2 on this path.
     */
    public CommonValueSupplier(boolean enabled, u0.a_2 target) {
        this.kind = 0;
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return CommonKt.performHaptic(
                    this.enabled,
                    (u0.a_2)this.target
                );
            }
            case 1: {
                return SettingsScreenKt.notifyToggled(
                    (I4.c_2)this.target,
                    this.enabled
                );
            }
        }
        return ThemeKt.applySystemBarAppearance(
            (View)this.target,
            this.enabled
        );
    }

    /**
     * Accepts any kind. Kind 1 needs an I4.c_2 target, and every value other than 0 and 1 needs a
     * View; otherwise the cast in invoke throws ClassCastException.
     */
    public CommonValueSupplier(int kind, Object target, boolean enabled) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

}
