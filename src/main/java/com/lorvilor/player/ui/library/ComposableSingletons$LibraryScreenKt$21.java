/*
 * Passes the string "Add folder" to F3_2.b unless the composer lets the call be skipped. The
 * untyped invoke unboxes changed and forwards.
 */
package com.lorvilor.player.ui.library;

import R.F3_2;

final class ComposableSingletons$LibraryScreenKt$21 implements I4.e_2 {
    public static final ComposableSingletons$LibraryScreenKt$21 INSTANCE;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((U.n_2) composer, ((Number) changed).intValue());
        return v4.n_2.a;
    }

    public final void invoke(U.n_2 composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 3) == 2) {
            // Example: changed = 10 gives 10 & 3 = 2 and consults the composer, while changed = 11
            // gives 3 and draws.
            U.r_2 composerImpl = (U.r_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        F3_2.b("Add folder", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    public ComposableSingletons$LibraryScreenKt$21() {
    }

    static {
        ComposableSingletons$LibraryScreenKt$21 composableSingletons$LibraryScreenKt$21 = new ComposableSingletons$LibraryScreenKt$21();
        INSTANCE = composableSingletons$LibraryScreenKt$21;
    }
}
