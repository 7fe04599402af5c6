/*
 * Supplies the label "Name" as a two-argument composable body.
 */
package com.lorvilor.player.ui;

import R.F3_2;

import U.n_2;
import U.r_2;

final class ComposableSingletons$UiKt$7 implements I4.e_2 {
    public static final ComposableSingletons$UiKt$7 INSTANCE;

    public final void invoke(final n_2 $composer, final int $changed) {
        // Two-argument bodies test only $changed's low two bits against 2, then x(), before
        // returning after L().
        if (($changed & 0x3) == 0x2) {
            final r_2 p0 = (r_2)$composer;
            if (p0.x()) {
                p0.L();
                return;
            }
        }
        // The literal is passed with all optional text arguments at their defaults.
        F3_2.b("Name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }

    static {
        INSTANCE = new ComposableSingletons$UiKt$7();
    }

    public ComposableSingletons$UiKt$7() {
    }

    @Override
    public Object invoke(Object a, Object b) {
        invoke((n_2)a, ((Number)b).intValue());
        return v4.n_2.a;
    }
}
