/*
 * Draws a vector named "Rounded.IosShare" with a null description, built from two separate paths
 * on first use. The cache field is g on w0.d_2, while the builder type is t0.d_2, which is why the
 * builder is written with its full package. The first call builds both paths, adds each to one
 * builder, calls b(), and stores the result; later calls read the cached value directly.
 */
package com.lorvilor.player.ui.library;

import R.n0_2;

import U.X0_2;

import n0.Y_2;

import n0.v_2;

import t0.A_2;

import w0.d_2;

final class ComposableSingletons$DetailKt$23 implements I4.e_2 {
   public static final ComposableSingletons$DetailKt$23 INSTANCE = new ComposableSingletons$DetailKt$23();

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((U.n_2) composer, ((Number) changed).intValue());
      return v4.n_2.a;
   }

   public final void invoke(U.n_2 $composer, int $changed) {
      // Skip recomposition when nothing changed
      if (($changed & 3) != 2 || !((U.r_2)$composer).x()) {
         // d_2 here is the imported w0.d_2; only the cache field lives there.
         t0.e_2 icon = d_2.g;
         t0.e_2 builtIcon;
         // Build the icon on first use and cache it
         if (icon == null) {
            t0.d_2 builder = new t0.d_2("Rounded.IosShare", false);
            int defaultFillType = A_2.a;
            // fillColor holds v_2.b so that the second path's fill uses the very same value as the
            // first.
            long fillColor;
            Y_2 fill = new Y_2(fillColor = v_2.b);
            // The first path starts at (18, 8) and is closed by g() before being attached.
            X0_2 path = new X0_2(3);
            path.o(18.0F, 8.0F);
            path.l(-2.0F);
            path.i(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            path.s(0.0F);
            path.i(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.l(2.0F);
            path.s(11.0F);
            path.k(6.0F);
            path.r(10.0F);
            path.l(2.0F);
            path.i(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.s(0.0F);
            path.i(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.k(6.0F);
            path.i(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.s(11.0F);
            path.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.l(12.0F);
            path.i(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.r(10.0F);
            path.h(20.0F, 8.9F, 19.1F, 8.0F, 18.0F, 8.0F);
            path.g();
            t0.d_2.a(builder, path.q, fill);
            // A second Y_2 is created from the stored fillColor rather than reusing the first fill
            // object; both carry the same color value.
            Y_2 arrowFill = new Y_2(fillColor);
            // The second path starts at (12, 16) and is attached as a separate path after the
            // first, so it is added in that order.
            X0_2 arrowPath = new X0_2(3);
            arrowPath.o(12.0F, 16.0F);
            arrowPath.m(12.0F, 16.0F);
            arrowPath.i(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            arrowPath.r(5.0F);
            arrowPath.l(1.79F);
            arrowPath.i(0.45F, 0.0F, 0.67F, -0.54F, 0.35F, -0.85F);
            arrowPath.n(-2.79F, -2.79F);
            arrowPath.i(-0.2F, -0.2F, -0.51F, -0.2F, -0.71F, 0.0F);
            arrowPath.m(8.85F, 4.15F);
            arrowPath.h(8.54F, 4.46F, 8.76F, 5.0F, 9.21F, 5.0F);
            arrowPath.k(11.0F);
            arrowPath.s(10.0F);
            arrowPath.h(11.0F, 15.55F, 11.45F, 16.0F, 12.0F, 16.0F);
            arrowPath.g();
            t0.d_2.a(builder, arrowPath.q, arrowFill);
            // b() is called only after both paths have been added, and its result is written to
            // w0.d_2.g.
            builtIcon = builder.b();
            d_2.g = builtIcon;
            icon = builtIcon;
         }

         n0_2.a(icon, null, null, 0L, $composer, 48, 12);
      } else {
         ((U.r_2)$composer).L();
      }

   }

   public ComposableSingletons$DetailKt$23() {}
}
