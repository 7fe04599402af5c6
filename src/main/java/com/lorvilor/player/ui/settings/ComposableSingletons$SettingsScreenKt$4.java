/*
 * Button content showing "Export theme"; the $5 singleton is built the same way for "Import
 * theme".
 */
package com.lorvilor.player.ui.settings;

import J4.k;

import R.F3_2;

import z.m0_2;

final class ComposableSingletons$SettingsScreenKt$4 implements I4.f_2 {
    public static final ComposableSingletons$SettingsScreenKt$4 INSTANCE = new ComposableSingletons$SettingsScreenKt$4();

    public ComposableSingletons$SettingsScreenKt$4() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((m0_2) scope, (U.n_2) composer, ((Number) changed).intValue());
        return v4.n_2.a;
    }

    public final void invoke(m0_2 filledTonalButton, U.n_2 composer, int i) {
        k.e(filledTonalButton, "$this$FilledTonalButton");
        // A mask of 16 lets x() decide whether to call L(); with 0, 1 or 17 the label is always
        // emitted.
        if ((i & 17) == 16 && ((U.r_2) composer).x()) {
            ((U.r_2) composer).L();
        } else {
            F3_2.b("Export theme", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
}
