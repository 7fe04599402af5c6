/*
 * Fixed button content showing "Add folder". The untyped invoke casts its three arguments to m0_2,
 * U.n_2 and Number before delegating.
 */
package com.lorvilor.player.ui.settings;

import J4.k;

import R.F3_2;

import z.m0_2;

final class ComposableSingletons$SettingsScreenKt$19 implements I4.f_2 {
    public static final ComposableSingletons$SettingsScreenKt$19 INSTANCE = new ComposableSingletons$SettingsScreenKt$19();

    public ComposableSingletons$SettingsScreenKt$19() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((m0_2) scope, (U.n_2) composer, ((Number) changed).intValue());
        return v4.n_2.a;
    }

    public final void invoke(m0_2 filledTonalButton, U.n_2 composer, int i) {
        k.e(filledTonalButton, "$this$FilledTonalButton");
        // The 17 mask keeps two bits: bit 16 must be set and bit 1 clear, so 16 and 48 can skip
        // while 17 never does.
        if ((i & 17) == 16 && ((U.r_2) composer).x()) {
            ((U.r_2) composer).L();
        } else {
            F3_2.b("Add folder", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
}
