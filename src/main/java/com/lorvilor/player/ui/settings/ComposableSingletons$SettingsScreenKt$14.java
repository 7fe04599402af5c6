/*
 * Two-argument content that emits nothing: neither branch of invoke produces output, and only the
 * skipping path calls L().
 */
package com.lorvilor.player.ui.settings;

final class ComposableSingletons$SettingsScreenKt$14 implements I4.e_2 {
    public static final ComposableSingletons$SettingsScreenKt$14 INSTANCE = new ComposableSingletons$SettingsScreenKt$14();

    public ComposableSingletons$SettingsScreenKt$14() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((U.n_2) composer, ((Number) changed).intValue());
        return v4.n_2.a;
    }

    public final void invoke(U.n_2 composer, int i) {
        // With no else branch, a mask such as 0 or 1 simply returns; no output call happens either
        // way.
        if ((i & 3) == 2 && ((U.r_2) composer).x()) {
            ((U.r_2) composer).L();
        }
    }
}
