/*
 * Same shape as ComposableSingletons$LibraryScreenKt$16, but it calls n0_2.a with d_2.v() and
 * F3_2.b with "Import M3U". z.e_2.b sits between them, and INSTANCE is the single shared object.
 */
package com.lorvilor.player.ui.library;

import R.F3_2;
import R.n0_2;

import w0.d_2;

import z.m0_2;

final class ComposableSingletons$LibraryScreenKt$17 implements I4.f_2 {
    public static final ComposableSingletons$LibraryScreenKt$17 INSTANCE;

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((m0_2) scope, (U.n_2) composer, ((Number) changed).intValue());
        return v4.n_2.a;
    }

    public final void invoke(m0_2 ButtonScope, U.n_2 composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 17) == 16 && ((U.r_2) composer).x()) {
            ((U.r_2) composer).L();
            return;
        }
        // Reached unless changed & 17 equals 16 and the composer allows skipping. For example,
        // changed = 16 can skip, but changed = 20 gives 20 & 17 = 16 and can skip too.
        n0_2.a(d_2.v(), null, androidx.compose.foundation.layout.c_2.h(g0.n_2.a, 18), 0L, composer, 432, 8);
        z.e_2.b(composer, androidx.compose.foundation.layout.c_2.l(g0.n_2.a, 6));
        F3_2.b("Import M3U", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    public ComposableSingletons$LibraryScreenKt$17() {
    }

    static {
        ComposableSingletons$LibraryScreenKt$17 composableSingletons$LibraryScreenKt$17 = new ComposableSingletons$LibraryScreenKt$17();
        INSTANCE = composableSingletons$LibraryScreenKt$17;
    }
}
