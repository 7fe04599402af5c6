/*
 * Lays out a row holding a share icon, a spacer and a column with two texts that tell the user how
 * to send an audio file into the app. Each layout node is emitted by the same sequence: build its
 * policy, read P and m(), materialize the modifier, open with W(), create or continue the node,
 * then write policy, locals, hash and modifier through the j_2 setters. The share image is built
 * once and cached in L4.a_2.z_3, and the closing p(true) calls must match the two openings.
 */
package com.lorvilor.player.ui.library;

import E0.i_2;
import E0.j_2;

import N0.K_2;

import R.F3_2;
import R.L3_2;
import R.M3_2;
import R.O;
import R.Q_2;

import U.X0_2;
import U.Z0_2;
import U.n0_2;

import androidx.compose.foundation.layout.a_2;
import androidx.datastore.preferences.protobuf.I_2;

import n0.Y_2;

import t0.A_2;
import t0.d_2;

import z.k0_2;
import z.l0_2;
import z.y_2;

final class ComposableSingletons$LibraryScreenKt$5 implements I4.e_2 {

    public static final ComposableSingletons$LibraryScreenKt$5 INSTANCE = new ComposableSingletons$LibraryScreenKt$5();

    public final void invoke(U.n_2 composer, int i) {
        // Same rule as the other lambdas here: only low bits 2 in i together with x() returning
        // true lead to L().
        if ((i & 3) != 2 || !((U.r_2) composer).x()) {
            // Row: share icon, spacer, then a column with title and hint text.
            g0.n_2 modifier = g0.n_2.a;
            g0.q_2 rowModifier = a_2.k(modifier, 18);
            g0.h_2 verticalAlignment = g0.b_2.A;
            l0_2 rowPolicy = k0_2.b(z.l_2.a, verticalAlignment, composer, 48);
            U.r_2 composerImpl = (U.r_2) composer;
            // The hash P is captured here and compared against G() below to decide whether setHash
            // must run.
            int rowHash = composerImpl.P;
            n0_2 rowLocals = composerImpl.m();
            g0.q_2 rowMaterialized = g0.a_2.d(composer, rowModifier);
            E0.k.i.getClass();
            i_2 constructor = j_2.b;
            U.a_2 applier = composerImpl.a;
            composerImpl.W();
            // When O is true the node comes from l(constructor), otherwise f0() is called; the
            // setters below run in both cases.
            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.f0();
            }
            E0.h_2 setMeasurePolicy = j_2.f;
            U.e_2.X(setMeasurePolicy, composer, rowPolicy);
            E0.h_2 setLocals = j_2.e;
            U.e_2.X(setLocals, composer, rowLocals);
            E0.h_2 setHash = j_2.g;
            // The hash setter runs only for a new node or when G() differs from the captured hash.
            // For example, P = 5 with G() = 5 and O false skips it.
            if (composerImpl.O || !J4.k.a(composerImpl.G(), rowHash)) {
                I_2.o(rowHash, composerImpl, rowHash, setHash);
            }
            E0.h_2 setModifier = j_2.d;
            U.e_2.X(setModifier, composer, rowMaterialized);
            // Share icon, built once and cached.
            t0.e_2 shareIcon = L4.a_2.z_3;
            // The cached share image lives in a static field that any other code reading
            // L4.a_2.z_3 also sees; null means it has not been built yet.
            if (shareIcon == null) {
                d_2 builder = new d_2("Rounded.Share", false);
                int fillType = A_2.a;
                Y_2 solidColor = new Y_2(n0.v_2.b);
                X0_2 path = B.a_2.c(18.0f, 16.08f);
                path.i(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                path.m(8.91f, 12.7f);
                path.i(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                path.q(-0.04f, -0.47f, -0.09f, -0.7f);
                path.n(7.05f, -4.11f);
                path.i(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                path.i(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                path.q(-1.34f, -3.0f, -3.0f, -3.0f);
                path.q(-3.0f, 1.34f, -3.0f, 3.0f);
                path.i(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                path.m(8.04f, 9.81f);
                path.h(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
                path.i(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                path.q(1.34f, 3.0f, 3.0f, 3.0f);
                path.i(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                path.n(7.12f, 4.16f);
                path.i(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                path.i(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                path.q(2.92f, -1.31f, 2.92f, -2.92f);
                path.q(-1.31f, -2.92f, -2.92f, -2.92f);
                path.g();
                d_2.a(builder, path.q, solidColor);
                shareIcon = builder.b();
                L4.a_2.z_3 = shareIcon;
            }
            Z0_2 localColors = Q_2.a;
            U.r_2 localsComposer = (U.r_2) composer;
            // The icon takes its color from field d of the value read through k(Q_2.a), the same
            // color both texts below use.
            R.n0_2.a(shareIcon, null, null, ((O) localsComposer.k(localColors)).d, composer, 48, 4);
            z.e_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifier, 14));
            // The column reuses the constructor and the four setters captured for the row, so only
            // its policy, hash, locals and modifier differ.
            y_2 columnPolicy = z.w_2.a(z.l_2.c, g0.b_2.C, composer, 0);
            int columnHash = composerImpl.P;
            n0_2 columnLocals = composerImpl.m();
            g0.q_2 columnMaterialized = g0.a_2.d(composer, modifier);
            composerImpl.W();
            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.f0();
            }
            U.e_2.X(setMeasurePolicy, composer, columnPolicy);
            U.e_2.X(setLocals, composer, columnLocals);
            if (composerImpl.O || !J4.k.a(composerImpl.G(), columnHash)) {
                I_2.o(columnHash, composerImpl, columnHash, setHash);
            }
            U.e_2.X(setModifier, composer, columnMaterialized);
            Z0_2 localTypography = M3_2.a;
            // Title and body read different fields, h and k_2, of the same value from k(M3_2.a),
            // so the two lines get distinct styles.
            K_2 titleStyle = ((L3_2) localsComposer.k(localTypography)).h;
            F3_2.b("Share to Swell", null, ((O) localsComposer.k(localColors)).d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 6, 0, 65530);
            K_2 bodyStyle = ((L3_2) localsComposer.k(localTypography)).k_2;
            F3_2.b("In your file manager, chat or browser downloads, tap Share on an audio file and pick Swell. It's copied in with its title and artist.",
                    null, ((O) localsComposer.k(localColors)).d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0,
                    65530);
            // The first p(true) closes the column and the second closes the row, matching the two
            // W() calls in reverse order; removing either one leaves a node open.
            composerImpl.p(true);
            composerImpl.p(true);
            return;
        }
        ((U.r_2) composer).L();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((U.n_2) obj, ((Number) obj2).intValue());
        return v4.n_2.a;
    }

    public ComposableSingletons$LibraryScreenKt$5() {}
}
