/*
 * Emits an about block in a fixed order: a title line, a description, a credit line, then a
 * closing hint through SettingsScreenKt.Hint.
 */
package com.lorvilor.player.ui.settings;

import N0.K_2;

import R.F3_2;
import R.L3_2;
import R.M3_2;
import R.O;
import R.Q_2;

import U.Z0_2;

final class ComposableSingletons$SettingsScreenKt$6 implements I4.e_2 {
    public static final ComposableSingletons$SettingsScreenKt$6 INSTANCE = new ComposableSingletons$SettingsScreenKt$6();

    public ComposableSingletons$SettingsScreenKt$6() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((U.n_2) composer, ((Number) changed).intValue());
        return v4.n_2.a;
    }

    public final void invoke(U.n_2 composer, int i) {
        // Unlike the one-call singletons, the body follows the if, so the skip branch must return
        // before any text is emitted.
        if ((i & 3) == 2 && ((U.r_2) composer).x()) {
            ((U.r_2) composer).L();
            return;
        }
        // One local, M3_2.a, is read three times. Each read casts the result to L3_2 and takes a
        // style field: f for the title, k_2 for the two lines after it.
        Z0_2 typographyLocal = M3_2.a;
        U.r_2 composerImpl = (U.r_2) composer;
        F3_2.b("Swell 1.1", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L3_2) composerImpl.k(typographyLocal)).f, composer, 6, 0, 65534);
        F3_2.b("A music player for the files on your phone. Everything is free: no ads, no tracking, no account, and no internet permission at all.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L3_2) composerImpl.k(typographyLocal)).k_2, composer, 6, 0, 65534);
        K_2 creditStyle = ((L3_2) composerImpl.k(typographyLocal)).k_2;
        // Only the credit line fills the third argument, using the long value ((O)
        // composerImpl.k(Q_2.a)).a where the other lines pass 0L.
        F3_2.b("Made by Sam Carter · Maple Labs", null, ((O) composerImpl.k(Q_2.a)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, creditStyle, composer, 6, 0, 65530);
        SettingsScreenKt.Hint("Playback by AndroidX Media3. Fonts: Inter, Manrope, Outfit, Sora, Lexend, DM Sans, Space Grotesk, Nunito, Quicksand, Comfortaa, Playfair Display, Lora, JetBrains Mono and Bebas Neue — all under the SIL Open Font License 1.1.", composer, 6);
    }
}
