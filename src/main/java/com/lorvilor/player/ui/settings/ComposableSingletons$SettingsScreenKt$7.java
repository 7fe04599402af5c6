/*
 * Button content showing "Scan hidden folders now"; it holds no state, so the one INSTANCE serves
 * every use.
 */
package com.lorvilor.player.ui.settings;

import J4.k;

import R.F3_2;

import z.m0_2;

final class ComposableSingletons$SettingsScreenKt$7 implements I4.f_2 {
    public static final ComposableSingletons$SettingsScreenKt$7 INSTANCE = new ComposableSingletons$SettingsScreenKt$7();

    public ComposableSingletons$SettingsScreenKt$7() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((m0_2) scope, (U.n_2) composer, ((Number) changed).intValue());
        return v4.n_2.a;
    }

    public final void invoke(m0_2 outlinedButton, U.n_2 composer, int i) {
        k.e(outlinedButton, "$this$OutlinedButton");
        // Only a mask with bit 16 set and bit 1 clear reaches x(); any other value emits the label
        // straight away.
        if ((i & 17) == 16 && ((U.r_2) composer).x()) {
            ((U.r_2) composer).L();
        } else {
            F3_2.b("Scan hidden folders now", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
}
