/*
 * Holds one shared lambda that passes the fixed text "Delete playlist" to F3_2.b. Every other
 * argument is left at the null, zero or false values shown.
 */
package com.lorvilor.player.ui.library;

import R.F3_2;

final class ComposableSingletons$DetailKt$2 implements I4.e_2 {
   public static final ComposableSingletons$DetailKt$2 INSTANCE = new ComposableSingletons$DetailKt$2();

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((U.n_2) composer, ((Number) changed).intValue());
      return v4.n_2.a;
   }

   public final void invoke(U.n_2 $composer, int $changed) {
      // Skip recomposition when nothing changed
      if (($changed & 3) != 2 || !((U.r_2)$composer).x()) {
         // Drawn whenever the low two bits of $changed are not 2, for example 0, 1 or 3, or when
         // x() returns false.
         F3_2.b("Delete playlist", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
      } else {
         ((U.r_2)$composer).L();
      }

   }

   public ComposableSingletons$DetailKt$2() {}
}
