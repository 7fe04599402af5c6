/*
 * Emits a fixed composable, a box that shows the text "Glass" in a style taken from the current
 * typography. The call first checks whether it can skip, then builds or reuses one layout node,
 * sets its measure policy, locals, key hash and modifier, places the text inside it and closes the
 * node. It keeps no state of its own.
 */
package com.lorvilor.player.ui.glass;

import C0.F_2;

import E0.h_2;
import E0.j_2;
import E0.k;

import J4.e_2;

import R.F3_2;
import R.L3_2;
import R.M3_2;

import U.Z0_2;
import U.n0_2;

import android.support.v4.media.d_2;

/**
 * A stateless function object shared through INSTANCE; the generic invoke unboxes the change flags
 * and forwards to the typed overload.
 */
final class ComposableSingletons$SeaGlassKt$1 implements e_2 {
    public static final ComposableSingletons$SeaGlassKt$1 INSTANCE = new ComposableSingletons$SeaGlassKt$1();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((U.n_2) composer, ((Number) changed).intValue());
        return w4.p_2.a;
    }

    public final void invoke(U.n_2 composer, int changed) {
        // When the low two bits of changed are 2 and x() returns true, only L() runs and the body
        // is not emitted again.
        if ((changed & 3) == 2) {
            U.r_2 composerImpl = (U.r_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return;
            }
        }
        // a box holding the "Glass" label
        g0.i_2 alignment = g0.b_2.u;
        g0.n_2 modifier = g0.n_2.a;
        F_2 measurePolicy = z.q_2.e(alignment, false);
        U.r_2 composerImpl = (U.r_2) composer;
        int compositeKeyHash = composerImpl.P;
        n0_2 localMap = composerImpl.m();
        g0.q_2 materializedModifier = g0.a_2.d(composer, modifier);
        k.i.getClass();
        E0.i_2 factory = j_2.b;
        U.a_2 applier = composerImpl.a;
        // W() must run before the node is created or reused, and p(true) at the end must match it.
        composerImpl.W();
        if (composerImpl.O) {
            composerImpl.l(factory);
        } else {
            composerImpl.f0();
        }
        U.e_2.X(j_2.f, composer, measurePolicy);
        U.e_2.X(j_2.e, composer, localMap);
        h_2 setCompositeKeyHash = j_2.g;
        // The key hash is written when the node is new, or when it differs from the stored value,
        // so an unchanged hash costs no write.
        if (composerImpl.O || !K4.k.a(composerImpl.G(), compositeKeyHash)) {
            d_2.o(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        U.e_2.X(j_2.d, composer, materializedModifier);
        Z0_2 localTypography = M3_2.a;
        // The trailing 6, 0, 65534 are the change and default masks; every argument passed as null
        // or 0 falls back to its default.
        F3_2.b("Glass", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((L3_2) composerImpl.k(localTypography)).h, composer, 6, 0, 65534);
        composerImpl.p(true);
    }

    public ComposableSingletons$SeaGlassKt$1() {
    }
}
