/*
 * Calls one of three no-argument functions and returns its result; variants 0 and 1 select the two
 * colour-page functions and any other value selects resetLook.
 */
package com.lorvilor.player.ui.settings;

// Shared body for capture-free no-argument settings lambdas; variant picks the one that runs.
public final class DefaultValueSupplier implements I4.a_2 {
    public final int variant;

    public DefaultValueSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SettingsScreenKt$ColoursPage$3$1.defaultValue();
            case 1:
                return SettingsScreenKt$ColoursPage$3$1.fallbackValue();
            default:
                return SettingsScreenKt.resetLook();
        }
    }
}
