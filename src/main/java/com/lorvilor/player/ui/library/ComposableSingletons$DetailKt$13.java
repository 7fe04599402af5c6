/*
 * Draws a vector with the description "Clear". The vector is built from a fixed path named
 * "Rounded.Close" on first use and kept in the static field a_2.t, so later compositions reuse
 * that same object. Control runs through the change-mask skip test, then the cache lookup, then a
 * build on a miss, then n0_2.a.
 */
package com.lorvilor.player.ui.library;

import L4.a_2;

import R.n0_2;

import U.X0_2;

import n0.Y_2;

import n0.v_2;

import t0.A_2;

import t0.d_2;

final class ComposableSingletons$DetailKt$13 implements I4.e_2 {
   public static final ComposableSingletons$DetailKt$13 INSTANCE = new ComposableSingletons$DetailKt$13();

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((U.n_2) composer, ((Number) changed).intValue());
      return v4.n_2.a;
   }

   public final void invoke(U.n_2 $composer, int $changed) {
      // Skip recomposition when nothing changed
      if (($changed & 3) != 2 || !((U.r_2)$composer).x()) {
         // a_2.t here is the field on L4.a_2 (imported above), not on the C3.a_2 used by the
         // "Back" lambdas in this package.
         t0.e_2 icon = a_2.t;
         t0.e_2 builtIcon;
         // Build the icon on first use and cache it
         if (icon == null) {
            d_2 builder = new d_2("Rounded.Close", false);
            int defaultFillType = A_2.a;
            Y_2 fill = new Y_2(v_2.b);
            // The path starts at the point (18.3, 5.71) given to B.a_2.c. The calls that follow
            // append to it strictly in order, so reordering them changes the shape.
            X0_2 path = B.a_2.c(18.3F, 5.71F);
            path.i(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
            path.m(12.0F, 10.59F);
            path.m(7.11F, 5.7F);
            path.i(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
            path.i(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
            path.m(10.59F, 12.0F);
            path.m(5.7F, 16.89F);
            path.i(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
            path.i(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
            path.m(12.0F, 13.41F);
            path.n(4.89F, 4.89F);
            path.i(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
            path.i(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
            path.m(13.41F, 12.0F);
            path.n(4.89F, -4.89F);
            path.i(0.38F, -0.38F, 0.38F, -1.02F, 0.0F, -1.4F);
            path.g();
            // path.q is read only after g(), the last call made on path, and is attached together
            // with the fill built from v_2.b.
            d_2.a(builder, path.q, fill);
            builtIcon = builder.b();
            // The vector is stored before drawing so that the next invocation finds a non-null
            // cache.
            a_2.t = builtIcon;
            icon = builtIcon;
         }

         n0_2.a(icon, "Clear", null, 0L, $composer, 48, 12);
      } else {
         ((U.r_2)$composer).L();
      }

   }

   public ComposableSingletons$DetailKt$13() {}
}
