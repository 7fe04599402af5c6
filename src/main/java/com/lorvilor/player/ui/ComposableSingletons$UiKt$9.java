/*
 * Supplies the label "Cancel" as the content of a text button, and the confirm-remove dialog in
 * $10 uses it.
 */
package com.lorvilor.player.ui;

import I4.f_2;

import R.F3_2;

import U.n_2;
import U.r_2;

import z.m0_2;

final class ComposableSingletons$UiKt$9 implements f_2 {
    public static final ComposableSingletons$UiKt$9 INSTANCE;

    public final void invoke(final m0_2 $this$TextButton, final n_2 $composer, final int $changed) {
        // Returns after L() when $changed masked with 0x11 equals 0x10 and x() is true; otherwise
        // it composes the label.
        if (($changed & 0x11) == 0x10) {
            final r_2 p0 = (r_2)$composer;
            if (p0.x()) {
                p0.L();
                return;
            }
        }
        // This is the body reached through lambda_8, so changing it changes the dialog in $10.
        F3_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }

    static {
        INSTANCE = new ComposableSingletons$UiKt$9();
    }

    public ComposableSingletons$UiKt$9() {
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        invoke((m0_2)a, (n_2)b, ((Number)c).intValue());
        return v4.n_2.a;
    }
}
