/*
 * Passes the value from C3.a_2.n() to n0_2.a with no label and with the modifier built by
 * c_2.h(g0.n_2.a, 18).
 */
package com.lorvilor.player.ui.settings;

import R.n0_2;

final class ComposableSingletons$SettingsScreenKt$12 implements I4.e_2 {
    public static final ComposableSingletons$SettingsScreenKt$12 INSTANCE = new ComposableSingletons$SettingsScreenKt$12();

    public ComposableSingletons$SettingsScreenKt$12() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((U.n_2) composer, ((Number) changed).intValue());
        return v4.n_2.a;
    }

    public final void invoke(U.n_2 composer, int i) {
        // The skip test matches the other two-argument singletons: low bits equal to 2 plus a true
        // x() mean L() and nothing else.
        if ((i & 3) == 2 && ((U.r_2) composer).x()) {
            ((U.r_2) composer).L();
        } else {
            n0_2.a(C3.a_2.n(), null, androidx.compose.foundation.layout.c_2.h(g0.n_2.a, 18), 0L, composer, 432, 8);
        }
    }
}
