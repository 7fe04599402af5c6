/*
 * Inside a button scope, passes the string "OK" to F3_2.b unless the composer lets the call be
 * skipped. The untyped three-argument invoke casts and unboxes, then forwards.
 */
package com.lorvilor.player.ui.library;

import R.F3_2;

import z.m0_2;

final class ComposableSingletons$LibraryScreenKt$18 implements I4.f_2 {
    public static final ComposableSingletons$LibraryScreenKt$18 INSTANCE;

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((m0_2) scope, (U.n_2) composer, ((Number) changed).intValue());
        return v4.n_2.a;
    }

    public final void invoke(m0_2 ButtonScope, U.n_2 composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 17) == 16 && ((U.r_2) composer).x()) {
            ((U.r_2) composer).L();
            // Only changed values whose bits 0 and 4 read 0 and 1, such as 16 or 48, reach this
            // early return. A value like 17 always draws.
            return;
        }
        F3_2.b("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    public ComposableSingletons$LibraryScreenKt$18() {
    }

    static {
        ComposableSingletons$LibraryScreenKt$18 composableSingletons$LibraryScreenKt$18 = new ComposableSingletons$LibraryScreenKt$18();
        INSTANCE = composableSingletons$LibraryScreenKt$18;
    }
}
