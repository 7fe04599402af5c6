/*
 * Renders the mini player and hands it a callback that sets Ui's openPlayer state to TRUE.
 */
package com.lorvilor.player.ui;

import U.m_2;
import U.n_2;
import U.r_2;

import W4.J_2;
import W4.t_2;

import com.lorvilor.player.ui.player.MiniPlayerKt;

final class ComposableSingletons$UiKt$1 implements I4.e_2 {
    public static final ComposableSingletons$UiKt$1 INSTANCE;

    /**
     * Writes through a J_2 cast of Ui's openPlayer state, so that state must be a J_2 at runtime;
     * invoke$lambda$0 is the public way in.
     */
    private static final v4.n_2 lambda$lambda_1$lambda_0$0() {
        t_2 _this$0 = Ui.INSTANCE.getOpenPlayer();
        final J_2 this$0 = (J_2)_this$0;
        this$0.j(null, Boolean.TRUE);
        return v4.n_2.a;
    }

    public final void invoke(final n_2 $composer, final int $changed) {
        // The body returns early after L() only when the low two bits of $changed are 2 and x() is
        // true; otherwise it always composes.
        if (($changed & 0x3) == 0x2) {
            final r_2 p0 = (r_2)$composer;
            if (p0.x()) {
                p0.L();
                return;
            }
        }
        final r_2 p02 = (r_2)$composer;
        p02.S(-1121859983);
        // Cached in the composer's slot table so the callback survives recomposition.
        Object it$iv;
        it$iv = p02.G();
        // The first composition finds the m_2.a sentinel and creates UiSingletonSupplier(0); later
        // compositions reuse the stored object.
        if (it$iv == m_2.a) {
            it$iv = new UiSingletonSupplier(0);
            p02.c0(it$iv);
        }
        final I4.a_2 onOpen = (I4.a_2)it$iv;
        p02.p(false);
        // Reusing the same onOpen object on each pass means MiniPlayer always gets an identical
        // callback.
        MiniPlayerKt.MiniPlayer(onOpen, $composer, 6);
    }

    static {
        INSTANCE = new ComposableSingletons$UiKt$1();
    }

    public ComposableSingletons$UiKt$1() {
    }

    public static final v4.n_2 invoke$lambda$0() {
        return lambda$lambda_1$lambda_0$0();
    }

    @Override
    public Object invoke(Object a, Object b) {
        invoke((n_2)a, ((Number)b).intValue());
        return v4.n_2.a;
    }
}
