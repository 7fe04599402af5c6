/*
 * Draws a settings icon labelled "Settings" as a composable lambda body held in one shared
 * INSTANCE. The vector image is built on first use from a fixed list of path coordinates and
 * stored in the static field a_2.n. Every later call, from any caller, reuses that stored image
 * instead of rebuilding it. The generic invoke(Object, Object) unboxes its arguments and forwards
 * them to the typed invoke.
 */
package com.lorvilor.player.ui.library;

import C3.a_2;

import R.n0_2;

import U.X0_2;

import n0.Y_2;

import t0.A_2;
import t0.d_2;

final class ComposableSingletons$LibraryScreenKt$3 implements I4.e_2 {

    /**
     * The lambda has no fields, so one shared instance serves every caller.
     */
    public static final ComposableSingletons$LibraryScreenKt$3 INSTANCE = new ComposableSingletons$LibraryScreenKt$3();

    public final void invoke(U.n_2 composer, int i) {
        // Content is emitted unless the low two bits of i equal 2 and x() on the composer returns
        // true; in that one case L() is called instead. For example, i = 6 has low bits 2 and can
        // take that branch, while i = 1 has low bits 1 and always draws.
        if ((i & 3) != 2 || !((U.r_2) composer).x()) {
            // Settings icon, built once and cached.
            t0.e_2 imageVector = a_2.n;
            // Null means no earlier call has stored the image yet; only then is the builder run
            // and its result written to a_2.n.
            if (imageVector == null) {
                d_2 builder = new d_2("Rounded.Settings", false);
                int fillType = A_2.a;
                Y_2 solidColor = new Y_2(n0.v_2.b);
                X0_2 path = B.a_2.c(19.5f, 12.0f);
                path.i(0.0f, -0.23f, -0.01f, -0.45f, -0.03f, -0.68f);
                path.n(1.86f, -1.41f);
                path.i(0.4f, -0.3f, 0.51f, -0.86f, 0.26f, -1.3f);
                path.n(-1.87f, -3.23f);
                path.i(-0.25f, -0.44f, -0.79f, -0.62f, -1.25f, -0.42f);
                path.n(-2.15f, 0.91f);
                path.i(-0.37f, -0.26f, -0.76f, -0.49f, -1.17f, -0.68f);
                path.n(-0.29f, -2.31f);
                path.h(14.8f, 2.38f, 14.37f, 2.0f, 13.87f, 2.0f);
                path.l(-3.73f);
                path.h(9.63f, 2.0f, 9.2f, 2.38f, 9.14f, 2.88f);
                path.m(8.85f, 5.19f);
                path.i(-0.41f, 0.19f, -0.8f, 0.42f, -1.17f, 0.68f);
                path.m(5.53f, 4.96f);
                path.i(-0.46f, -0.2f, -1.0f, -0.02f, -1.25f, 0.42f);
                path.m(2.41f, 8.62f);
                path.i(-0.25f, 0.44f, -0.14f, 0.99f, 0.26f, 1.3f);
                path.n(1.86f, 1.41f);
                path.h(4.51f, 11.55f, 4.5f, 11.77f, 4.5f, 12.0f);
                path.q(0.01f, 0.45f, 0.03f, 0.68f);
                path.n(-1.86f, 1.41f);
                path.i(-0.4f, 0.3f, -0.51f, 0.86f, -0.26f, 1.3f);
                path.n(1.87f, 3.23f);
                path.i(0.25f, 0.44f, 0.79f, 0.62f, 1.25f, 0.42f);
                path.n(2.15f, -0.91f);
                path.i(0.37f, 0.26f, 0.76f, 0.49f, 1.17f, 0.68f);
                path.n(0.29f, 2.31f);
                path.h(9.2f, 21.62f, 9.63f, 22.0f, 10.13f, 22.0f);
                path.l(3.73f);
                path.i(0.5f, 0.0f, 0.93f, -0.38f, 0.99f, -0.88f);
                path.n(0.29f, -2.31f);
                path.i(0.41f, -0.19f, 0.8f, -0.42f, 1.17f, -0.68f);
                path.n(2.15f, 0.91f);
                path.i(0.46f, 0.2f, 1.0f, 0.02f, 1.25f, -0.42f);
                path.n(1.87f, -3.23f);
                path.i(0.25f, -0.44f, 0.14f, -0.99f, -0.26f, -1.3f);
                path.n(-1.86f, -1.41f);
                path.h(19.49f, 12.45f, 19.5f, 12.23f, 19.5f, 12.0f);
                path.g();
                // After the first g(), a second figure starts at 12.04, 15.5. It is added in the
                // same d_2.a call, so it gets the same solid color as the outline.
                path.o(12.04f, 15.5f);
                path.i(-1.93f, 0.0f, -3.5f, -1.57f, -3.5f, -3.5f);
                path.q(1.57f, -3.5f, 3.5f, -3.5f);
                path.q(3.5f, 1.57f, 3.5f, 3.5f);
                path.p(13.97f, 15.5f, 12.04f, 15.5f);
                path.g();
                d_2.a(builder, path.q, solidColor);
                imageVector = builder.b();
                a_2.n = imageVector;
            }
            n0_2.a(imageVector, "Settings", null, 0L, composer, 48, 12);
            return;
        }
        ((U.r_2) composer).L();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Bridge for callers that only hold the generic type: obj must be the composer and obj2 a
        // Number, or the casts throw ClassCastException. The return value is always v4.n_2.a.
        invoke((U.n_2) obj, ((Number) obj2).intValue());
        return v4.n_2.a;
    }

    public ComposableSingletons$LibraryScreenKt$3() {}
}
