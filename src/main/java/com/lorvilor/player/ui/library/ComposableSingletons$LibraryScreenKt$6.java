/*
 * Content lambda for a button scope named FilledTonalButton in its receiver check: it places the
 * icon from a_2.y(), a spacer and the label "Add files". The generic three-argument invoke unboxes
 * its arguments and forwards them here.
 */
package com.lorvilor.player.ui.library;

import L4.a_2;

import R.F3_2;
import R.n0_2;

import z.m0_2;

final class ComposableSingletons$LibraryScreenKt$6 implements I4.f_2 {

    public static final ComposableSingletons$LibraryScreenKt$6 INSTANCE = new ComposableSingletons$LibraryScreenKt$6();

    public final void invoke(m0_2 buttonScope, U.n_2 composer, int i) {
        J4.k.e(buttonScope, "$this$FilledTonalButton");
        // With three parameters the mask is 0x11 rather than 3; only the value 16 together with
        // x() returning true calls L() instead of drawing.
        if ((i & 0x11) != 16 || !((U.r_2) composer).x()) {
            n0_2.a(a_2.y(), null, null, 0L, composer, 48, 12);
            z.e_2.b(composer, androidx.compose.foundation.layout.c_2.l(g0.n_2.a, 10));
            F3_2.b("Add files", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                    131070);
            return;
        }
        ((U.r_2) composer).L();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // obj must be the button scope, obj2 the composer and obj3 a Number; otherwise the casts
        // throw ClassCastException.
        invoke((m0_2) obj, (U.n_2) obj2, ((Number) obj3).intValue());
        return v4.n_2.a;
    }

    public ComposableSingletons$LibraryScreenKt$6() {}
}
