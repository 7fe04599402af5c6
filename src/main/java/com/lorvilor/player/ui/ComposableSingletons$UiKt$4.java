/*
 * Supplies the label "Create" as the content of a text button.
 */
package com.lorvilor.player.ui;

import I4.f_2;

import R.F3_2;

import U.n_2;
import U.r_2;

import z.m0_2;

final class ComposableSingletons$UiKt$4 implements f_2 {
    public static final ComposableSingletons$UiKt$4 INSTANCE;

    public final void invoke(final m0_2 $this$TextButton, final n_2 $composer, final int $changed) {
        // With a receiver in the first slot, the skip test masks $changed with 0x11 and compares
        // it to 0x10; if x() is also true it returns after L().
        if (($changed & 0x11) == 0x10) {
            final r_2 p0 = (r_2)$composer;
            if (p0.x()) {
                p0.L();
                return;
            }
        }
        // Every styling argument is left at its default, so the button's own theme decides how the
        // label looks.
        F3_2.b("Create", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }

    static {
        INSTANCE = new ComposableSingletons$UiKt$4();
    }

    public ComposableSingletons$UiKt$4() {
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        invoke((m0_2)a, (n_2)b, ((Number)c).intValue());
        return v4.n_2.a;
    }
}
