/*
 * Passes the string "Scan Music & Download" to F3_2.b unless the composer lets the call be
 * skipped. The untyped invoke forwards to the typed one.
 */
package com.lorvilor.player.ui.library;

import R.F3_2;

final class ComposableSingletons$LibraryScreenKt$23 implements I4.e_2 {
    public static final ComposableSingletons$LibraryScreenKt$23 INSTANCE;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((U.n_2) composer, ((Number) changed).intValue());
        return v4.n_2.a;
    }

    public final void invoke(U.n_2 composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 3) == 2) {
            // Only reached when changed & 3 equals 2, for example changed = 2. With changed = 3
            // the cast is never made and the text call runs.
            U.r_2 composerImpl = (U.r_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        F3_2.b("Scan Music & Download", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    public ComposableSingletons$LibraryScreenKt$23() {
    }

    static {
        ComposableSingletons$LibraryScreenKt$23 composableSingletons$LibraryScreenKt$23 = new ComposableSingletons$LibraryScreenKt$23();
        INSTANCE = composableSingletons$LibraryScreenKt$23;
    }
}
