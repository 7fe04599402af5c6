/*
 * Builds a vector image named "AutoMirrored.Rounded.Sort" on first use, keeps it in the static
 * field a_2.e, and passes it with the string "Sort" to n0_2.a. The untyped invoke required by
 * I4.e_2 unboxes the flags and forwards to the typed invoke, which either skips or makes that one
 * call. INSTANCE is the single object the class creates.
 */
package com.lorvilor.player.ui.library;

import C3.a_2;

import R.n0_2;

import U.X0_2;

import n0.Y_2;

import t0.A_2;
import t0.d_2;

final class ComposableSingletons$LibraryScreenKt$14 implements I4.e_2 {
    public static final ComposableSingletons$LibraryScreenKt$14 INSTANCE;

    /**
     * Unboxing fails if changed is null or not a Number; the return value is always v4.n_2.a.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((U.n_2) composer, ((Number) changed).intValue());
        return v4.n_2.a;
    }

    public final void invoke(U.n_2 composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 3) == 2) {
            // Example: changed = 6 gives 6 & 3 = 2 and reaches this cast, while changed = 3 or 0
            // skips the branch and draws at once.
            U.r_2 composerImpl = (U.r_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        // Once any call has filled a_2.e, the builder code below no longer runs here, so edits to
        // the coordinates only show while the field is still null.
        t0.e_2 icon = a_2.e;
        // The icon is built once and cached for later calls.
        if (icon == null) {
            d_2 builder = new d_2("AutoMirrored.Rounded.Sort", true);
            int defaultTint = A_2.a;
            Y_2 brush = new Y_2(n0.v_2.b);
            // Three groups of calls follow, each opened with o and closed with g; the commands
            // they add are read back through path.q.
            X0_2 path = new X0_2(3);
            path.o(4.0F, 18.0F);
            path.l(4.0F);
            path.i(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.q(-0.45F, -1.0F, -1.0F, -1.0F);
            path.m(4.0F, 16.0F);
            path.i(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            path.q(0.45F, 1.0F, 1.0F, 1.0F);
            path.g();
            path.o(3.0F, 7.0F);
            path.i(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.l(16.0F);
            path.i(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.q(-0.45F, -1.0F, -1.0F, -1.0F);
            path.m(4.0F, 6.0F);
            path.i(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            path.g();
            path.o(4.0F, 13.0F);
            path.l(10.0F);
            path.i(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.q(-0.45F, -1.0F, -1.0F, -1.0F);
            path.m(4.0F, 11.0F);
            path.i(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            path.q(0.45F, 1.0F, 1.0F, 1.0F);
            path.g();
            // d_2.a has to run before builder.b(), so that the returned image holds path.q with
            // the brush made from n0.v_2.b.
            d_2.a(builder, path.q, brush);
            icon = builder.b();
            a_2.e = icon;
        }
        n0_2.a(icon, "Sort", null, 0L, composer, 48, 12);
    }

    public ComposableSingletons$LibraryScreenKt$14() {
    }

    static {
        ComposableSingletons$LibraryScreenKt$14 composableSingletons$LibraryScreenKt$14 = new ComposableSingletons$LibraryScreenKt$14();
        INSTANCE = composableSingletons$LibraryScreenKt$14;
    }
}
