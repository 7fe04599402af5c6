/*
 * Passes the value from w0.d_2.E() to n0_2.a with no label and the modifier c_2.h(g0.n_2.a, 16).
 * It puts n0.v_2.c in the slot where the other n0_2.a calls pass 0L.
 */
package com.lorvilor.player.ui.settings;

import R.n0_2;

final class ComposableSingletons$SettingsScreenKt$16 implements I4.e_2 {
    public static final ComposableSingletons$SettingsScreenKt$16 INSTANCE = new ComposableSingletons$SettingsScreenKt$16();

    public ComposableSingletons$SettingsScreenKt$16() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((U.n_2) composer, ((Number) changed).intValue());
        return v4.n_2.a;
    }

    public final void invoke(U.n_2 composer, int i) {
        if ((i & 3) == 2 && ((U.r_2) composer).x()) {
            ((U.r_2) composer).L();
        } else {
            n0_2.a(w0.d_2.E(), null, androidx.compose.foundation.layout.c_2.h(g0.n_2.a, 16), n0.v_2.c, composer, 3504, 0);
        }
    }
}
