/*
 * Inside a button scope, passes the string "Cancel" to F3_2.b unless the composer lets the call be
 * skipped. INSTANCE is created once in the static block.
 */
package com.lorvilor.player.ui.library;

import R.F3_2;

import z.m0_2;

final class ComposableSingletons$LibraryScreenKt$19 implements I4.f_2 {
    public static final ComposableSingletons$LibraryScreenKt$19 INSTANCE;

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((m0_2) scope, (U.n_2) composer, ((Number) changed).intValue());
        return v4.n_2.a;
    }

    public final void invoke(m0_2 ButtonScope, U.n_2 composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 17) == 16 && ((U.r_2) composer).x()) {
            ((U.r_2) composer).L();
            // The check needs bit 4 set and bit 0 clear. For example, 16 & 17 = 16 can return
            // here, while 1 & 17 = 1 draws the text.
            return;
        }
        F3_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    public ComposableSingletons$LibraryScreenKt$19() {
    }

    static {
        ComposableSingletons$LibraryScreenKt$19 composableSingletons$LibraryScreenKt$19 = new ComposableSingletons$LibraryScreenKt$19();
        INSTANCE = composableSingletons$LibraryScreenKt$19;
    }
}
