/*
 * Passes the string "Import playlist (M3U)" to F3_2.b unless the composer lets the call be
 * skipped. The untyped invoke unboxes changed and forwards.
 */
package com.lorvilor.player.ui.library;

import R.F3_2;

final class ComposableSingletons$LibraryScreenKt$25 implements I4.e_2 {
    public static final ComposableSingletons$LibraryScreenKt$25 INSTANCE;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((U.n_2) composer, ((Number) changed).intValue());
        return v4.n_2.a;
    }

    public final void invoke(U.n_2 composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 3) == 2) {
            // Example: changed = 6 gives 6 & 3 = 2 and consults the composer, while changed = 7
            // gives 3 and draws the text.
            U.r_2 composerImpl = (U.r_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        F3_2.b("Import playlist (M3U)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    public ComposableSingletons$LibraryScreenKt$25() {
    }

    static {
        ComposableSingletons$LibraryScreenKt$25 composableSingletons$LibraryScreenKt$25 = new ComposableSingletons$LibraryScreenKt$25();
        INSTANCE = composableSingletons$LibraryScreenKt$25;
    }
}
