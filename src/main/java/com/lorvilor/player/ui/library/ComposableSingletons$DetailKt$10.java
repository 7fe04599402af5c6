/*
 * Holds one shared lambda that passes the vector returned by a_2.m() and the description "Back" to
 * n0_2.a. It does this unless the change mask and x() allow the call to be skipped.
 */
package com.lorvilor.player.ui.library;

import C3.a_2;

import R.n0_2;

final class ComposableSingletons$DetailKt$10 implements I4.e_2 {
   public static final ComposableSingletons$DetailKt$10 INSTANCE = new ComposableSingletons$DetailKt$10();

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((U.n_2) composer, ((Number) changed).intValue());
      return v4.n_2.a;
   }

   public final void invoke(U.n_2 $composer, int $changed) {
      // Skip recomposition when nothing changed
      if (($changed & 3) != 2 || !((U.r_2)$composer).x()) {
         // Reached for example with $changed = 1, since 1 & 3 = 1 is not 2. With $changed = 6, 6 &
         // 3 = 2, so only x() decides.
         n0_2.a(a_2.m(), "Back", null, 0L, $composer, 48, 12);
      } else {
         ((U.r_2)$composer).L();
      }

   }

   public ComposableSingletons$DetailKt$10() {}
}
