/*
 * Holds one shared lambda that passes the fixed text "Export as M3U" to F3_2.b. Every other
 * argument is left at the null, zero or false values shown.
 */
package com.lorvilor.player.ui.library;

import R.F3_2;

final class ComposableSingletons$DetailKt$22 implements I4.e_2 {
   public static final ComposableSingletons$DetailKt$22 INSTANCE = new ComposableSingletons$DetailKt$22();

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((U.n_2) composer, ((Number) changed).intValue());
      return v4.n_2.a;
   }

   public final void invoke(U.n_2 $composer, int $changed) {
      // Skip recomposition when nothing changed
      if (($changed & 3) != 2 || !((U.r_2)$composer).x()) {
         // Drawn whenever ($changed & 3) is not 2 or x() is false; otherwise only L() runs.
         F3_2.b("Export as M3U", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
      } else {
         ((U.r_2)$composer).L();
      }

   }

   public ComposableSingletons$DetailKt$22() {}
}
