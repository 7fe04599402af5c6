/*
 * Content lambda for a FilledTonalButton scope: it places the icon from d_2.u(), a spacer and the
 * label "Add a folder". The generic three-argument invoke unboxes its arguments and forwards them
 * here.
 */
package com.lorvilor.player.ui.library;

import R.F3_2;
import R.n0_2;

import w0.d_2;

import z.m0_2;

final class ComposableSingletons$LibraryScreenKt$7 implements I4.f_2 {

    public static final ComposableSingletons$LibraryScreenKt$7 INSTANCE = new ComposableSingletons$LibraryScreenKt$7();

    public final void invoke(m0_2 buttonScope, U.n_2 composer, int i) {
        J4.k.e(buttonScope, "$this$FilledTonalButton");
        // Masking with 0x11 leaves 16 as the only value that, together with x() returning true,
        // calls L() instead of drawing the content.
        if ((i & 0x11) != 16 || !((U.r_2) composer).x()) {
            n0_2.a(d_2.u(), null, null, 0L, composer, 48, 12);
            z.e_2.b(composer, androidx.compose.foundation.layout.c_2.l(g0.n_2.a, 10));
            F3_2.b("Add a folder", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                    131070);
            return;
        }
        ((U.r_2) composer).L();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // obj must be the scope, obj2 the composer and obj3 a Number, or the casts throw
        // ClassCastException.
        invoke((m0_2) obj, (U.n_2) obj2, ((Number) obj3).intValue());
        return v4.n_2.a;
    }

    public ComposableSingletons$LibraryScreenKt$7() {}
}
