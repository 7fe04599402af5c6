/*
 * Passes the value from b_2.H() to n0_2.a with a null second argument, so unlike the labelled
 * singletons it carries no text.
 */
package com.lorvilor.player.ui.settings;

import R.n0_2;

final class ComposableSingletons$SettingsScreenKt$10 implements I4.e_2 {
    public static final ComposableSingletons$SettingsScreenKt$10 INSTANCE = new ComposableSingletons$SettingsScreenKt$10();

    public ComposableSingletons$SettingsScreenKt$10() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The untyped entry unboxes the Number mask to int and always returns v4.n_2.a, whatever
        // the typed call did.
        invoke((U.n_2) composer, ((Number) changed).intValue());
        return v4.n_2.a;
    }

    public final void invoke(U.n_2 composer, int i) {
        if ((i & 3) == 2 && ((U.r_2) composer).x()) {
            ((U.r_2) composer).L();
        } else {
            n0_2.a(android.support.v4.media.session.b_2.H(), null, null, 0L, composer, 48, 12);
        }
    }
}
