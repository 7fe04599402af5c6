/*
 * Supplies "Reset look to defaults" as button content, receiving the m0_2 scope ahead of the
 * composer and the change mask.
 */
package com.lorvilor.player.ui.settings;

import J4.k;

import R.F3_2;

import z.m0_2;

final class ComposableSingletons$SettingsScreenKt$15 implements I4.f_2 {
    public static final ComposableSingletons$SettingsScreenKt$15 INSTANCE = new ComposableSingletons$SettingsScreenKt$15();

    public ComposableSingletons$SettingsScreenKt$15() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((m0_2) scope, (U.n_2) composer, ((Number) changed).intValue());
        return v4.n_2.a;
    }

    public final void invoke(m0_2 outlinedButton, U.n_2 composer, int i) {
        // k.e is handed the scope and its parameter name before the scope or composer is used.
        k.e(outlinedButton, "$this$OutlinedButton");
        // Three-argument lambdas test mask & 17 against 16: masks 16 and 48 qualify (48 & 17 =
        // 16), mask 17 does not.
        if ((i & 17) == 16 && ((U.r_2) composer).x()) {
            ((U.r_2) composer).L();
        } else {
            F3_2.b("Reset look to defaults", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
}
