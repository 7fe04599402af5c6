/*
 * Makes three calls in a fixed order inside a button scope: n0_2.a with d_2.s(), z.e_2.b, and
 * F3_2.b with "New playlist". The three-argument invoke from I4.f_2 casts the scope, composer and
 * flags and forwards to the typed invoke.
 */
package com.lorvilor.player.ui.library;

import R.F3_2;
import R.n0_2;

import w0.d_2;

import z.m0_2;

final class ComposableSingletons$LibraryScreenKt$16 implements I4.f_2 {
    public static final ComposableSingletons$LibraryScreenKt$16 INSTANCE;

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
        // This form checks the mask 17 (bits 0 and 4), so changed = 16 consults the composer,
        // while 17 or 0 draws. The calls reach the composer in this order, so swapping them
        // changes the order.
        n0_2.a(d_2.s(), null, androidx.compose.foundation.layout.c_2.h(g0.n_2.a, 18), 0L, composer, 432, 8);
        z.e_2.b(composer, androidx.compose.foundation.layout.c_2.l(g0.n_2.a, 6));
        F3_2.b("New playlist", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    public ComposableSingletons$LibraryScreenKt$16() {
    }

    static {
        ComposableSingletons$LibraryScreenKt$16 composableSingletons$LibraryScreenKt$16 = new ComposableSingletons$LibraryScreenKt$16();
        INSTANCE = composableSingletons$LibraryScreenKt$16;
    }
}
