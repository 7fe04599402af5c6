/*
 * Passes the image from d_2.u() to n0_2.a, with null as the second argument, unless the composer
 * lets the call be skipped. INSTANCE is the single shared object.
 */
package com.lorvilor.player.ui.library;

import R.n0_2;

import w0.d_2;

final class ComposableSingletons$LibraryScreenKt$22 implements I4.e_2 {
    public static final ComposableSingletons$LibraryScreenKt$22 INSTANCE;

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
                return;
            }
        }
        // Unlike ComposableSingletons$LibraryScreenKt$2, the second argument here is null, while
        // the trailing ints 48 and 12 are the same.
        n0_2.a(d_2.u(), null, null, 0L, composer, 48, 12);
    }

    public ComposableSingletons$LibraryScreenKt$22() {
    }

    static {
        ComposableSingletons$LibraryScreenKt$22 composableSingletons$LibraryScreenKt$22 = new ComposableSingletons$LibraryScreenKt$22();
        INSTANCE = composableSingletons$LibraryScreenKt$22;
    }
}
