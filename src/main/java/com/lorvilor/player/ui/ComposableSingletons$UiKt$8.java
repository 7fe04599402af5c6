/*
 * Supplies the label "Remove" as the content of a text button.
 */
package com.lorvilor.player.ui;

import I4.f_2;

import R.F3_2;

import U.n_2;
import U.r_2;

import z.m0_2;

final class ComposableSingletons$UiKt$8 implements f_2 {
    public static final ComposableSingletons$UiKt$8 INSTANCE;

    public final void invoke(final m0_2 $this$TextButton, final n_2 $composer, final int $changed) {
        // The skip test uses mask 0x11 and value 0x10 because this body takes a receiver; when it
        // matches and x() is true, it returns after L().
        if (($changed & 0x11) == 0x10) {
            final r_2 p0 = (r_2)$composer;
            if (p0.x()) {
                p0.L();
                return;
            }
        }
        // Every text option is left at its default, so only the string distinguishes this from the
        // other button labels.
        F3_2.b("Remove", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }

    static {
        INSTANCE = new ComposableSingletons$UiKt$8();
    }

    public ComposableSingletons$UiKt$8() {
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        invoke((m0_2)a, (n_2)b, ((Number)c).intValue());
        return v4.n_2.a;
    }
}
