/*
 * Button content showing "Import theme", holding no state and shared through a single INSTANCE.
 */
package com.lorvilor.player.ui.settings;

import J4.k;

import R.F3_2;

import z.m0_2;

final class ComposableSingletons$SettingsScreenKt$5 implements I4.f_2 {
    public static final ComposableSingletons$SettingsScreenKt$5 INSTANCE = new ComposableSingletons$SettingsScreenKt$5();

    public ComposableSingletons$SettingsScreenKt$5() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((m0_2) scope, (U.n_2) composer, ((Number) changed).intValue());
        return v4.n_2.a;
    }

    public final void invoke(m0_2 filledTonalButton, U.n_2 composer, int i) {
        // k.e gets the scope together with the name "$this$FilledTonalButton" before the mask is
        // examined.
        k.e(filledTonalButton, "$this$FilledTonalButton");
        // Example: mask 48 gives 48 & 17 = 16, so x() is consulted; mask 33 gives 1 and emits.
        if ((i & 17) == 16 && ((U.r_2) composer).x()) {
            ((U.r_2) composer).L();
        } else {
            F3_2.b("Import theme", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
}
