/*
 * Button content whose label follows the API level: "Open settings" on API 30 and above, "Allow"
 * below.
 */
package com.lorvilor.player.ui.settings;

import J4.k;

import R.F3_2;

import android.os.Build;

import z.m0_2;

final class ComposableSingletons$SettingsScreenKt$8 implements I4.f_2 {
    public static final ComposableSingletons$SettingsScreenKt$8 INSTANCE = new ComposableSingletons$SettingsScreenKt$8();

    public ComposableSingletons$SettingsScreenKt$8() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((m0_2) scope, (U.n_2) composer, ((Number) changed).intValue());
        return v4.n_2.a;
    }

    public final void invoke(m0_2 textButton, U.n_2 composer, int i) {
        k.e(textButton, "$this$TextButton");
        if ((i & 17) == 16 && ((U.r_2) composer).x()) {
            ((U.r_2) composer).L();
        } else {
            // Uses the same SDK_INT >= 30 split as the $11 title and the $13 body, so keep the
            // thresholds equal when editing. Its flags argument is 0, where the fixed-label
            // singletons pass 6.
            F3_2.b(Build.VERSION.SDK_INT >= 30 ? "Open settings" : "Allow", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
}
