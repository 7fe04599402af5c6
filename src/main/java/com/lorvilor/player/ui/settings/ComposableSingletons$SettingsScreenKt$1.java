/*
 * Passes the value from C3.a_2.m() and the text "Back" to n0_2.a, unless the change mask lets it
 * call L() instead.
 */
package com.lorvilor.player.ui.settings;

import R.n0_2;

final class ComposableSingletons$SettingsScreenKt$1 implements I4.e_2 {
    public static final ComposableSingletons$SettingsScreenKt$1 INSTANCE = new ComposableSingletons$SettingsScreenKt$1();

    public ComposableSingletons$SettingsScreenKt$1() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((U.n_2) composer, ((Number) changed).intValue());
        return v4.n_2.a;
    }

    public final void invoke(U.n_2 composer, int i) {
        // Example: mask 6 gives 6 & 3 = 2, so x() decides between L() and output; mask 0 always
        // emits.
        if ((i & 3) == 2 && ((U.r_2) composer).x()) {
            ((U.r_2) composer).L();
        } else {
            n0_2.a(C3.a_2.m(), "Back", null, 0L, composer, 48, 12);
        }
    }
}
