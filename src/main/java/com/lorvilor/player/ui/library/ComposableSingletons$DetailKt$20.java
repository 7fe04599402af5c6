/*
 * Holds one shared lambda that passes the fixed text "Rename" to F3_2.b. Every other argument is
 * left at the defaults shown.
 */
package com.lorvilor.player.ui.library;

import R.F3_2;

final class ComposableSingletons$DetailKt$20 implements I4.e_2 {
   public static final ComposableSingletons$DetailKt$20 INSTANCE = new ComposableSingletons$DetailKt$20();

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((U.n_2) composer, ((Number) changed).intValue());
      return v4.n_2.a;
   }

   public final void invoke(U.n_2 $composer, int $changed) {
      // Skip recomposition when nothing changed
      if (($changed & 3) != 2 || !((U.r_2)$composer).x()) {
         // With $changed = 2, 2 & 3 = 2, so this runs only if x() is false; otherwise L() is
         // called instead.
         F3_2.b("Rename", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
      } else {
         ((U.r_2)$composer).L();
      }

   }

   public ComposableSingletons$DetailKt$20() {}
}
