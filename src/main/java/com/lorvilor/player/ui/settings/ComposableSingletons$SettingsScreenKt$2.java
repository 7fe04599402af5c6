/*
 * Fixed content that passes the value from L4.a_2.B() and the text "Rescan" to n0_2.a.
 */
package com.lorvilor.player.ui.settings;

import R.n0_2;

final class ComposableSingletons$SettingsScreenKt$2 implements I4.e_2 {
    public static final ComposableSingletons$SettingsScreenKt$2 INSTANCE = new ComposableSingletons$SettingsScreenKt$2();

    public ComposableSingletons$SettingsScreenKt$2() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((U.n_2) composer, ((Number) changed).intValue());
        return v4.n_2.a;
    }

    public final void invoke(U.n_2 composer, int i) {
        // Skip path: bits 0–1 of the mask equal 2 and x() returns true; then only L() runs and
        // n0_2.a is not reached.
        if ((i & 3) == 2 && ((U.r_2) composer).x()) {
            ((U.r_2) composer).L();
        } else {
            n0_2.a(L4.a_2.B(), "Rescan", null, 0L, composer, 48, 12);
        }
    }
}
