/*
 * Passes the image from d_2.s() with the string "Add music" to n0_2.a unless the composer lets the
 * call be skipped. The untyped invoke forwards to the typed one.
 */
package com.lorvilor.player.ui.library;

import R.n0_2;

import w0.d_2;

final class ComposableSingletons$LibraryScreenKt$2 implements I4.e_2 {
    public static final ComposableSingletons$LibraryScreenKt$2 INSTANCE;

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
        // d_2.s() is the same call that ComposableSingletons$LibraryScreenKt$16 uses, but here the
        // second argument is "Add music" rather than null.
        n0_2.a(d_2.s(), "Add music", null, 0L, composer, 48, 12);
    }

    public ComposableSingletons$LibraryScreenKt$2() {
    }

    static {
        ComposableSingletons$LibraryScreenKt$2 composableSingletons$LibraryScreenKt$2 = new ComposableSingletons$LibraryScreenKt$2();
        INSTANCE = composableSingletons$LibraryScreenKt$2;
    }
}
