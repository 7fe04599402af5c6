/*
 * Passes the image from a_2.v() to n0_2.a, with null as the second argument, unless the composer
 * lets the call be skipped. INSTANCE is built once in the static block.
 */
package com.lorvilor.player.ui.library;

import R.n0_2;

import a.a_2;

final class ComposableSingletons$LibraryScreenKt$24 implements I4.e_2 {
    public static final ComposableSingletons$LibraryScreenKt$24 INSTANCE;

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
        // a_2 here is the class imported from package a, not the a_2 from C3 used in
        // ComposableSingletons$LibraryScreenKt$14.
        n0_2.a(a_2.v(), null, null, 0L, composer, 48, 12);
    }

    public ComposableSingletons$LibraryScreenKt$24() {
    }

    static {
        ComposableSingletons$LibraryScreenKt$24 composableSingletons$LibraryScreenKt$24 = new ComposableSingletons$LibraryScreenKt$24();
        INSTANCE = composableSingletons$LibraryScreenKt$24;
    }
}
