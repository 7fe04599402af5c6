/*
 * Button content with the fixed text "Not now"; unlike $8 it has no API-level branch.
 */
package com.lorvilor.player.ui.settings;

import J4.k;

import R.F3_2;

import z.m0_2;

final class ComposableSingletons$SettingsScreenKt$9 implements I4.f_2 {
    public static final ComposableSingletons$SettingsScreenKt$9 INSTANCE = new ComposableSingletons$SettingsScreenKt$9();

    public ComposableSingletons$SettingsScreenKt$9() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((m0_2) scope, (U.n_2) composer, ((Number) changed).intValue());
        return v4.n_2.a;
    }

    public final void invoke(m0_2 textButton, U.n_2 composer, int i) {
        k.e(textButton, "$this$TextButton");
        // When mask & 17 is 16 and x() returns true, L() replaces the text; otherwise the label is
        // always emitted.
        if ((i & 17) == 16 && ((U.r_2) composer).x()) {
            ((U.r_2) composer).L();
        } else {
            F3_2.b("Not now", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
}
