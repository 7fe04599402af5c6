/*
 * Fixed content giving n0_2.a the value from L4.a_2.A() and the text "Forget folder", with the
 * same trailing 48 and 12 as the other labelled calls.
 */
package com.lorvilor.player.ui.settings;

import R.n0_2;

final class ComposableSingletons$SettingsScreenKt$3 implements I4.e_2 {
    public static final ComposableSingletons$SettingsScreenKt$3 INSTANCE = new ComposableSingletons$SettingsScreenKt$3();

    public ComposableSingletons$SettingsScreenKt$3() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((U.n_2) composer, ((Number) changed).intValue());
        return v4.n_2.a;
    }

    public final void invoke(U.n_2 composer, int i) {
        // For example, mask 2 asks x(), while mask 3 (3 & 3 = 3) emits without asking.
        if ((i & 3) == 2 && ((U.r_2) composer).x()) {
            ((U.r_2) composer).L();
        } else {
            n0_2.a(L4.a_2.A(), "Forget folder", null, 0L, composer, 48, 12);
        }
    }
}
