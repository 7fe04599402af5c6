/*
 * Emits widget help: an intro line, one name-and-description column for each of four fixed
 * entries, then a closing hint. Each column is built inline with its own node, measure policy and
 * modifier. The loop sits between an S call with a constant and a final p(false).
 */
package com.lorvilor.player.ui.settings;

import E0.i_2;
import E0.j_2;
import E0.k;

import N0.K_2;

import R.F3_2;
import R.L3_2;
import R.M3_2;

import U.n0_2;

import androidx.datastore.preferences.protobuf.I_2;

import java.util.Iterator;
import java.util.List;

import z.w_2;

final class ComposableSingletons$SettingsScreenKt$17 implements I4.e_2 {
    public static final ComposableSingletons$SettingsScreenKt$17 INSTANCE = new ComposableSingletons$SettingsScreenKt$17();

    public ComposableSingletons$SettingsScreenKt$17() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((U.n_2) composer, ((Number) changed).intValue());
        return v4.n_2.a;
    }

    public final void invoke(U.n_2 composer, int i) {
        // The body follows this if, so the skip path must return early instead of falling through
        // to the text calls.
        if ((i & 3) == 2 && ((U.r_2) composer).x()) {
            ((U.r_2) composer).L();
            return;
        }
        U.r_2 composerImpl = (U.r_2) composer;
        F3_2.b("Long-press your home screen → Widgets → Swell. There are four:", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L3_2) composerImpl.k(M3_2.a)).k_2, composer, 6, 0, 65534);
        composerImpl.S(-592057909);
        // Four fixed name/description pairs; array order is display order, so reorder them here to
        // reorder the columns.
        Iterator<v4.g_2> it = ((List<v4.g_2>) w4.l_2.j(new v4.g_2[]{new v4.g_2("Now playing", "Cover, song and previous / play / next (4×2, resizable)"), new v4.g_2("Player bar", "Slim bar with cover, title and controls (4×1)"), new v4.g_2("Cover", "Big album art with a play button (2×2)"), new v4.g_2("Quick play", "Shuffle everything, new songs, or resume (3×2)")})).iterator();
        while (it.hasNext()) {
            v4.g_2 entry = it.next();
            // entry.q holds the name and entry.r the description; both are cast to String.
            String name = (String) entry.q;
            String description = (String) entry.r;
            // One column per widget: its name above its description
            g0.n_2 modifier = g0.n_2.a;
            z.y_2 measurePolicy = w_2.a(z.l_2.c, g0.b_2.C, composerImpl, 0);
            // The key hash and local map are captured before W() and reused by the X and o calls
            // below.
            int compositeKeyHash = composerImpl.P;
            n0_2 localMap = composerImpl.m();
            g0.q_2 materializedModifier = g0.a_2.d(composerImpl, modifier);
            k.i.getClass();
            i_2 nodeFactory = j_2.b;
            composerImpl.W();
            // composerImpl.O picks the path: when it is true, l is called with nodeFactory; when
            // it is false, f0 is called instead.
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.f0();
            }
            U.e_2.X(j_2.f, composerImpl, measurePolicy);
            U.e_2.X(j_2.e, composerImpl, localMap);
            E0.h_2 setKeyHash = j_2.g;
            // The hash goes to I_2.o only when O is true or G() differs from compositeKeyHash, so
            // an unchanged hash is not sent again.
            if (composerImpl.O || !J4.k.a(composerImpl.G(), compositeKeyHash)) {
                I_2.o(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            U.e_2.X(j_2.d, composerImpl, materializedModifier);
            K_2 nameStyle = ((L3_2) composerImpl.k(M3_2.a)).j;
            F3_2.b(name, null, 0L, 0L, null, S0.z_2.v, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composerImpl, 196608, 0, 65502);
            SettingsScreenKt.Hint(description, composerImpl, 0);
            // Comes after Hint so that both texts of a row precede it; each loop pass makes
            // exactly one p(true) call.
            composerImpl.p(true);
        }
        // Matches the S(-592057909) call before the loop; add rows only inside this bracket.
        composerImpl.p(false);
        SettingsScreenKt.Hint("Widgets follow Swell's colours, including colour from album art.", composerImpl, 6);
    }
}
