/*
 * Emits the explanatory paragraph for the storage request, picking one of two fixed texts by API
 * level.
 */
package com.lorvilor.player.ui.settings;

import R.F3_2;

import android.os.Build;

final class ComposableSingletons$SettingsScreenKt$13 implements I4.e_2 {
    public static final ComposableSingletons$SettingsScreenKt$13 INSTANCE = new ComposableSingletons$SettingsScreenKt$13();

    public ComposableSingletons$SettingsScreenKt$13() {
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
            // On API 30 and above the text sends the user to a separate screen and asks them to
            // come back; below 30 it only asks for permission to read storage. Both texts say that
            // only audio files are read.
            F3_2.b(Build.VERSION.SDK_INT >= 30 ? "Android only lets apps look inside hidden folders with \"All files access\". On the next screen, turn it on for Swell, then come back.\n\nSwell only reads audio files. It never changes or uploads anything, and it has no internet access." : "Swell needs permission to read your storage to look inside hidden folders. It only reads audio files.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
}
