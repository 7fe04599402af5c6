/*
 * Holds one shared lambda that passes the vector returned by L4.a_2.A() to n0_2.a with a null
 * description. It skips when ($changed & 3) equals 2 and x() is true.
 */
package com.lorvilor.player.ui.library;

import L4.a_2;

import R.n0_2;

final class ComposableSingletons$DetailKt$3 implements I4.e_2 {
   public static final ComposableSingletons$DetailKt$3 INSTANCE = new ComposableSingletons$DetailKt$3();

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((U.n_2) composer, ((Number) changed).intValue());
      return v4.n_2.a;
   }

   public final void invoke(U.n_2 $composer, int $changed) {
      // Skip recomposition when nothing changed
      if (($changed & 3) != 2 || !((U.r_2)$composer).x()) {
         // L4.a_2 is the same class that holds the cached "Rounded.Close" vector in field t.
         n0_2.a(a_2.A(), null, null, 0L, $composer, 48, 12);
      } else {
         ((U.r_2)$composer).L();
      }

   }

   public ComposableSingletons$DetailKt$3() {}
}
