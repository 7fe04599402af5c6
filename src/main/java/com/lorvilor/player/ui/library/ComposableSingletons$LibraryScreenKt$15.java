/*
 * Passes the string "Reverse order" and the composer to F3_2.b unless the composer lets the call
 * be skipped. INSTANCE is the one shared object, and the untyped invoke forwards to the typed one.
 */
package com.lorvilor.player.ui.library;

import R.F3_2;

final class ComposableSingletons$LibraryScreenKt$15 implements I4.e_2 {
    public static final ComposableSingletons$LibraryScreenKt$15 INSTANCE;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((U.n_2) composer, ((Number) changed).intValue());
        return v4.n_2.a;
    }

    public final void invoke(U.n_2 composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 3) == 2) {
            // Example: changed = 2 gives 2 & 3 = 2 and consults the composer, while changed = 1
            // gives 1 and goes straight to F3_2.b.
            U.r_2 composerImpl = (U.r_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        F3_2.b("Reverse order", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    public ComposableSingletons$LibraryScreenKt$15() {
    }

    static {
        ComposableSingletons$LibraryScreenKt$15 composableSingletons$LibraryScreenKt$15 = new ComposableSingletons$LibraryScreenKt$15();
        INSTANCE = composableSingletons$LibraryScreenKt$15;
    }
}
