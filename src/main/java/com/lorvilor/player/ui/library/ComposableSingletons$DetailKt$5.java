/*
 * Holds one shared lambda that passes the fixed text "Remove from playlist" to F3_2.b. Every other
 * argument is left at the null, zero or false values shown.
 */
package com.lorvilor.player.ui.library;

import R.F3_2;

final class ComposableSingletons$DetailKt$5 implements I4.e_2 {
   public static final ComposableSingletons$DetailKt$5 INSTANCE = new ComposableSingletons$DetailKt$5();

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((U.n_2) composer, ((Number) changed).intValue());
      return v4.n_2.a;
   }

   public final void invoke(U.n_2 $composer, int $changed) {
      // Skip recomposition when nothing changed
      if (($changed & 3) != 2 || !((U.r_2)$composer).x()) {
         // Drawn for masks such as 0 or 1 without consulting x(); with mask 2, it is drawn only if
         // x() returns false.
         F3_2.b("Remove from playlist", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
      } else {
         ((U.r_2)$composer).L();
      }

   }

   public ComposableSingletons$DetailKt$5() {}
}
