/*
 * Draws a vector named "Rounded.Edit" with a null description. It is built on first use and kept
 * in the static field b_2.e of android.support.v4.media.session, so later calls reuse it. Control
 * runs through the skip test, then the cache check, then a build on a miss, then n0_2.a.
 */
package com.lorvilor.player.ui.library;

import R.n0_2;

import U.X0_2;

import n0.Y_2;

import n0.v_2;

import t0.A_2;

import t0.d_2;

final class ComposableSingletons$DetailKt$21 implements I4.e_2 {
   public static final ComposableSingletons$DetailKt$21 INSTANCE = new ComposableSingletons$DetailKt$21();

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((U.n_2) composer, ((Number) changed).intValue());
      return v4.n_2.a;
   }

   public final void invoke(U.n_2 $composer, int $changed) {
      // Skip recomposition when nothing changed
      if (($changed & 3) != 2 || !((U.r_2)$composer).x()) {
         t0.e_2 icon = android.support.v4.media.session.b_2.e;
         t0.e_2 builtIcon;
         // Build the icon on first use and cache it
         if (icon == null) {
            d_2 builder = new d_2("Rounded.Edit", false);
            int defaultFillType = A_2.a;
            Y_2 fill = new Y_2(v_2.b);
            // Unlike the "Rounded.Close" builder, this path starts empty and receives its first
            // point (3, 17.46) through o().
            X0_2 path = new X0_2(3);
            path.o(3.0F, 17.46F);
            path.s(3.04F);
            path.i(0.0F, 0.28F, 0.22F, 0.5F, 0.5F, 0.5F);
            path.l(3.04F);
            path.i(0.13F, 0.0F, 0.26F, -0.05F, 0.35F, -0.15F);
            path.m(17.81F, 9.94F);
            path.n(-3.75F, -3.75F);
            path.m(3.15F, 17.1F);
            path.i(-0.1F, 0.1F, -0.15F, 0.22F, -0.15F, 0.36F);
            path.g();
            // A second sub-path begins at (20.71, 7.04) after g(); both sub-paths end up in the
            // same path.q, which is attached once below.
            path.o(20.71F, 7.04F);
            path.i(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
            path.n(-2.34F, -2.34F);
            path.i(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
            path.n(-1.83F, 1.83F);
            path.n(3.75F, 3.75F);
            path.n(1.83F, -1.83F);
            path.g();
            // path.q is read only after the final g(), so both sub-paths are included under the
            // single fill built from v_2.b.
            d_2.a(builder, path.q, fill);
            builtIcon = builder.b();
            android.support.v4.media.session.b_2.e = builtIcon;
            icon = builtIcon;
         }

         // Passes null as the description, where the Clear and Back lambdas pass text.
         n0_2.a(icon, null, null, 0L, $composer, 48, 12);
      } else {
         ((U.r_2)$composer).L();
      }

   }

   public ComposableSingletons$DetailKt$21() {}
}
