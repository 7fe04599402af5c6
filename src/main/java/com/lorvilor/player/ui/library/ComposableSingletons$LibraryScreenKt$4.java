/*
 * Empty composable lambda: it draws nothing, and its only action is to call L() on the composer
 * when the low two bits of i are 2 and x() returns true.
 */
package com.lorvilor.player.ui.library;

final class ComposableSingletons$LibraryScreenKt$4 implements I4.e_2 {

    public static final ComposableSingletons$LibraryScreenKt$4 INSTANCE = new ComposableSingletons$LibraryScreenKt$4();

    public final void invoke(U.n_2 composer, int i) {
        if ((i & 3) == 2) {
            U.r_2 composerImpl = (U.r_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((U.n_2) obj, ((Number) obj2).intValue());
        return v4.n_2.a;
    }

    public ComposableSingletons$LibraryScreenKt$4() {}
}
