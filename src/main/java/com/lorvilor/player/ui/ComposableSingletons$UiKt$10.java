/*
 * Shows a dialog through x0_2.k whose dismiss callback clears Ui's confirmRemove state, with
 * lambda_8 of ComposableSingletons$UiKt as content.
 */
package com.lorvilor.player.ui;

import R.x0_2;

import U.m_2;
import U.n_2;
import U.r_2;

import W4.J_2;

final class ComposableSingletons$UiKt$10 implements I4.e_2 {
    public static final ComposableSingletons$UiKt$10 INSTANCE;

    /**
     * Clears the state through J_2.i(null); invoke$lambda$8$lambda$7$0$0 exposes this publicly.
     */
    private static final v4.n_2 clearConfirmRemove$lambda_8$lambda_7$0$0() {
        ((J_2)Ui.INSTANCE.getConfirmRemove()).i(null);
        return v4.n_2.a;
    }

    public final void invoke(final n_2 $composer, final int $changed) {
        // Skips the body only when $changed's low two bits are 2 and x() reports true.
        if (($changed & 0x3) == 0x2) {
            final r_2 p0 = (r_2)$composer;
            if (p0.x()) {
                p0.L();
                return;
            }
        }
        final r_2 p02 = (r_2)$composer;
        p02.S(-1946237764);
        // Cached in the composer's slot table so the callback survives recomposition.
        Object it$iv;
        it$iv = p02.G();
        // Cached on first composition with UiSingletonSupplier(2) and then reused, so the dialog
        // always gets the same onDismiss.
        if (it$iv == m_2.a) {
            it$iv = new UiSingletonSupplier(2);
            p02.c0(it$iv);
        }
        final I4.a_2 onDismiss = (I4.a_2)it$iv;
        p02.p(false);
        // lambda_8 wraps ComposableSingletons$UiKt$9, so this slot receives the button body that
        // shows "Cancel", not the one from $8.
        x0_2.k(onDismiss, null, false, null, null, null, null, null, null, ComposableSingletons$UiKt.INSTANCE.getLambda_8$app_release(), $composer, 805306374, 0x1fe);
    }

    static {
        INSTANCE = new ComposableSingletons$UiKt$10();
    }

    public ComposableSingletons$UiKt$10() {
    }

    public static final v4.n_2 invoke$lambda$8$lambda$7$0$0() {
        return clearConfirmRemove$lambda_8$lambda_7$0$0();
    }

    @Override
    public Object invoke(Object a, Object b) {
        invoke((n_2)a, ((Number)b).intValue());
        return v4.n_2.a;
    }
}
