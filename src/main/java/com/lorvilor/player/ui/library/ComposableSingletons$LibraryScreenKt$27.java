/*
 * Builds a vector image named "Rounded.Search" on first use, keeps it in the static field
 * w0.d_2.j, and passes it with the string "Search" to n0_2.a. The untyped invoke from I4.e_2
 * unboxes the flags and forwards. The typed invoke either returns early or makes that one call,
 * reusing the cached image whenever it is set.
 */
package com.lorvilor.player.ui.library;

import R.n0_2;

import U.X0_2;

import n0.Y_2;

import t0.A_2;

import w0.d_2;

final class ComposableSingletons$LibraryScreenKt$27 implements I4.e_2 {
    public static final ComposableSingletons$LibraryScreenKt$27 INSTANCE;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((U.n_2) composer, ((Number) changed).intValue());
        return v4.n_2.a;
    }

    public final void invoke(U.n_2 composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 3) == 2) {
            U.r_2 composerImpl = (U.r_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                // Example: changed = 2 returns here if composerImpl.x() is true, while changed = 3
                // goes on to the icon.
                return;
            }
        }
        // The imported d_2 is w0.d_2, which holds the cache field j; the builder below is t0.d_2
        // and has to stay fully qualified to avoid the name clash.
        t0.e_2 ImageVector = d_2.j;
        // The icon is built once and cached for later calls.
        if (ImageVector == null) {
            t0.d_2 builder = new t0.d_2("Rounded.Search", false);
            int defaultTint = A_2.a;
            Y_2 brush = new Y_2(n0.v_2.b);
            // Two groups of calls follow, each opened with o and closed with g; what they add is
            // read back through path.q.
            X0_2 path = new X0_2(3);
            path.o(15.5F, 14.0F);
            path.l(-0.79F);
            path.n(-0.28F, -0.27F);
            path.i(1.2F, -1.4F, 1.82F, -3.31F, 1.48F, -5.34F);
            path.i(-0.47F, -2.78F, -2.79F, -5.0F, -5.59F, -5.34F);
            path.i(-4.23F, -0.52F, -7.79F, 3.04F, -7.27F, 7.27F);
            path.i(0.34F, 2.8F, 2.56F, 5.12F, 5.34F, 5.59F);
            path.i(2.03F, 0.34F, 3.94F, -0.28F, 5.34F, -1.48F);
            path.n(0.27F, 0.28F);
            path.s(0.79F);
            path.n(4.25F, 4.25F);
            path.i(0.41F, 0.41F, 1.08F, 0.41F, 1.49F, 0.0F);
            path.i(0.41F, -0.41F, 0.41F, -1.08F, 0.0F, -1.49F);
            path.m(15.5F, 14.0F);
            path.g();
            path.o(9.5F, 14.0F);
            path.h(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
            path.p(7.01F, 5.0F, 9.5F, 5.0F);
            path.p(14.0F, 7.01F, 14.0F, 9.5F);
            path.p(11.99F, 14.0F, 9.5F, 14.0F);
            path.g();
            // t0.d_2.a has to run before builder.b() so the built image holds path.q with the
            // brush from n0.v_2.b. The result is stored in d_2.j before the draw call.
            t0.d_2.a(builder, path.q, brush);
            ImageVector = builder.b();
            d_2.j = ImageVector;
        }
        n0_2.a(ImageVector, "Search", null, 0L, composer, 48, 12);
    }

    public ComposableSingletons$LibraryScreenKt$27() {
    }

    static {
        ComposableSingletons$LibraryScreenKt$27 composableSingletons$LibraryScreenKt$27 = new ComposableSingletons$LibraryScreenKt$27();
        INSTANCE = composableSingletons$LibraryScreenKt$27;
    }
}
