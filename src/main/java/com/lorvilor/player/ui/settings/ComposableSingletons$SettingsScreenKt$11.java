/*
 * Emits a single line of text whose wording depends on the device's API level, asking for broader
 * storage permission.
 */
package com.lorvilor.player.ui.settings;

import R.F3_2;

import android.os.Build;

final class ComposableSingletons$SettingsScreenKt$11 implements I4.e_2 {
    public static final ComposableSingletons$SettingsScreenKt$11 INSTANCE = new ComposableSingletons$SettingsScreenKt$11();

    public ComposableSingletons$SettingsScreenKt$11() {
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
            // API 30 or above gets the "All files" wording, and API 29 and below the plain storage
            // wording. The $8 label and the $13 body use the same SDK_INT >= 30 split, so keep the
            // threshold equal in all three.
            F3_2.b(Build.VERSION.SDK_INT >= 30 ? "Allow All files access?" : "Allow storage access?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
}
