/*
 * Composable lambda that draws LibraryScreenKt.SortButton, or calls L() instead when the low two
 * bits of i are 2 and x() returns true.
 */
package com.lorvilor.player.ui.library;

final class ComposableSingletons$LibraryScreenKt$9 implements I4.e_2 {

    public static final ComposableSingletons$LibraryScreenKt$9 INSTANCE = new ComposableSingletons$LibraryScreenKt$9();

    public final void invoke(U.n_2 composer, int i) {
        if ((i & 3) != 2 || !((U.r_2) composer).x()) {
            // The value of i is not forwarded; SortButton always receives 0.
            LibraryScreenKt.SortButton(composer, 0);
        } else {
            ((U.r_2) composer).L();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((U.n_2) obj, ((Number) obj2).intValue());
        return v4.n_2.a;
    }

    public ComposableSingletons$LibraryScreenKt$9() {}
}
