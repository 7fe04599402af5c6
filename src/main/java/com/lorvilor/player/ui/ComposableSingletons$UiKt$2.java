/*
 * Composes a fixed text telling the user which shared songs are deleted, with every other text
 * argument left at its default.
 */
package com.lorvilor.player.ui;

import R.F3_2;

import U.n_2;
import U.r_2;

final class ComposableSingletons$UiKt$2 implements I4.e_2 {
    public static final ComposableSingletons$UiKt$2 INSTANCE;

    public final void invoke(final n_2 $composer, final int $changed) {
        // Returns after L() when $changed's low two bits equal 2 and x() is true, so the text is
        // recomposed only otherwise.
        if (($changed & 0x3) == 0x2) {
            final r_2 p0 = (r_2)$composer;
            if (p0.x()) {
                p0.L();
                return;
            }
        }
        // The message is a literal, so changing the wording means editing this string.
        F3_2.b("Songs you shared to Swell are deleted from its library folder. Files elsewhere on your phone are left alone.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }

    static {
        INSTANCE = new ComposableSingletons$UiKt$2();
    }

    public ComposableSingletons$UiKt$2() {
    }

    @Override
    public Object invoke(Object a, Object b) {
        invoke((n_2)a, ((Number)b).intValue());
        return v4.n_2.a;
    }
}
