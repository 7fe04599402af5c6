/*
 * Passes the string "Name" to F3_2.b unless the composer lets the call be skipped. INSTANCE is the
 * only object, built in the static block.
 */
package com.lorvilor.player.ui.library;

import R.F3_2;

final class ComposableSingletons$LibraryScreenKt$20 implements I4.e_2 {
    public static final ComposableSingletons$LibraryScreenKt$20 INSTANCE;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((U.n_2) composer, ((Number) changed).intValue());
        return v4.n_2.a;
    }

    public final void invoke(U.n_2 composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 3) == 2) {
            // Example: changed = 2 reaches this cast and may return early, while changed = 0 skips
            // the check and passes "Name" on.
            U.r_2 composerImpl = (U.r_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        F3_2.b("Name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    public ComposableSingletons$LibraryScreenKt$20() {
    }

    static {
        ComposableSingletons$LibraryScreenKt$20 composableSingletons$LibraryScreenKt$20 = new ComposableSingletons$LibraryScreenKt$20();
        INSTANCE = composableSingletons$LibraryScreenKt$20;
    }
}
