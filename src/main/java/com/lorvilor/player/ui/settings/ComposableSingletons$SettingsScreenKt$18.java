/*
 * Supplies the fixed text "Add files" as button content. invoke takes the m0_2 scope first, then
 * the composer and the change mask.
 */
package com.lorvilor.player.ui.settings;

import J4.k;

import R.F3_2;

import z.m0_2;

final class ComposableSingletons$SettingsScreenKt$18 implements I4.f_2 {
    public static final ComposableSingletons$SettingsScreenKt$18 INSTANCE = new ComposableSingletons$SettingsScreenKt$18();

    public ComposableSingletons$SettingsScreenKt$18() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((m0_2) scope, (U.n_2) composer, ((Number) changed).intValue());
        return v4.n_2.a;
    }

    public final void invoke(m0_2 filledTonalButton, U.n_2 composer, int i) {
        k.e(filledTonalButton, "$this$FilledTonalButton");
        // A mask of 16 with x() true calls L() and leaves the text out; any other mask, say 0 or
        // 17, emits it.
        if ((i & 17) == 16 && ((U.r_2) composer).x()) {
            ((U.r_2) composer).L();
        } else {
            F3_2.b("Add files", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
}
