/*
 * Button content reading "Scan Music & Download"; apart from the label literal it is built like
 * $15, $18 and $19.
 */
package com.lorvilor.player.ui.settings;

import J4.k;

import R.F3_2;

import z.m0_2;

final class ComposableSingletons$SettingsScreenKt$20 implements I4.f_2 {
    public static final ComposableSingletons$SettingsScreenKt$20 INSTANCE = new ComposableSingletons$SettingsScreenKt$20();

    public ComposableSingletons$SettingsScreenKt$20() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((m0_2) scope, (U.n_2) composer, ((Number) changed).intValue());
        return v4.n_2.a;
    }

    public final void invoke(m0_2 outlinedButton, U.n_2 composer, int i) {
        k.e(outlinedButton, "$this$OutlinedButton");
        // Skips only when mask & 17 is exactly 16 and x() is true; then L() runs and no text is
        // emitted.
        if ((i & 17) == 16 && ((U.r_2) composer).x()) {
            ((U.r_2) composer).L();
        } else {
            F3_2.b("Scan Music & Download", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
}
