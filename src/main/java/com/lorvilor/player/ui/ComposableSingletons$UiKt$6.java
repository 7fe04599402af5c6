/*
 * Composes the glass dialog window, then makes one n0_2.a call built from a.a_2.r().
 */
package com.lorvilor.player.ui;

import R.n0_2;

import U.n_2;
import U.r_2;

import com.lorvilor.player.ui.glass.SeaGlassKt;

final class ComposableSingletons$UiKt$6 implements I4.e_2 {
    public static final ComposableSingletons$UiKt$6 INSTANCE;

    public final void invoke(final n_2 $composer, final int $changed) {
        // Both calls are skipped together when $changed's low two bits are 2 and x() is true.
        if (($changed & 0x3) == 0x2) {
            final r_2 p0 = (r_2)$composer;
            if (p0.x()) {
                p0.L();
                return;
            }
        }
        // GlassDialogWindow is composed before the n0_2.a call, so moving it would change their
        // order in the composition.
        SeaGlassKt.GlassDialogWindow($composer, 0);
        n0_2.a(a.a_2.r(), null, null, 0L, $composer, 48, 12);
    }

    static {
        INSTANCE = new ComposableSingletons$UiKt$6();
    }

    public ComposableSingletons$UiKt$6() {
    }

    @Override
    public Object invoke(Object a, Object b) {
        invoke((n_2)a, ((Number)b).intValue());
        return v4.n_2.a;
    }
}
