/*
 * Shows the now-playing screen inside an animated-visibility scope and gives it a close callback
 * that sets Ui's openPlayer state to FALSE.
 */
package com.lorvilor.player.ui;

import I4.f_2;

import U.m_2;
import U.n_2;
import U.r_2;

import W4.J_2;

import com.lorvilor.player.ui.player.NowPlayingKt;

import s.t_2;

final class ComposableSingletons$UiKt$3 implements f_2 {
    public static final ComposableSingletons$UiKt$3 INSTANCE;

    /**
     * Mirrors the mini player's open callback with FALSE; invoke$lambda$2$0 is the public way in.
     */
    private static final v4.n_2 lambda$lambda_3$lambda_2$0() {
        W4.t_2 _this$0 = Ui.INSTANCE.getOpenPlayer();
        final J_2 this$0 = (J_2)_this$0;
        this$0.j(null, Boolean.FALSE);
        return v4.n_2.a;
    }

    /**
     * The receiver is not used, and there is no early skip check here, so every call runs the
     * body.
     */
    public final void invoke(final t_2 $this$AnimatedVisibility, final n_2 $composer, final int $changed) {
        final r_2 p1 = (r_2)$composer;
        p1.S(385707475);
        // Cached in the composer's slot table so the callback survives recomposition.
        Object it$iv;
        it$iv = p1.G();
        // Created once as UiSingletonSupplier(1) on the first composition and reused afterwards.
        if (it$iv == m_2.a) {
            it$iv = new UiSingletonSupplier(1);
            p1.c0(it$iv);
        }
        final I4.a_2 onClose = (I4.a_2)it$iv;
        p1.p(false);
        // NowPlaying gets the cached onClose, so recomposing this scope never hands it a new
        // callback.
        NowPlayingKt.NowPlaying(onClose, $composer, 6);
    }

    static {
        INSTANCE = new ComposableSingletons$UiKt$3();
    }

    public ComposableSingletons$UiKt$3() {
    }

    public static final v4.n_2 invoke$lambda$2$0() {
        return lambda$lambda_3$lambda_2$0();
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        invoke((t_2)a, (n_2)b, ((Number)c).intValue());
        return v4.n_2.a;
    }
}
