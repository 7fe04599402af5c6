/*
 * Holds one shared lambda that passes the vector returned by a.a_2.p() and the description
 * "Playlist options" to n0_2.a. It skips when ($changed & 3) equals 2 and x() is true.
 */
package com.lorvilor.player.ui.library;

import R.n0_2;

import a.a_2;

final class ComposableSingletons$DetailKt$19 implements I4.e_2 {
   public static final ComposableSingletons$DetailKt$19 INSTANCE = new ComposableSingletons$DetailKt$19();

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((U.n_2) composer, ((Number) changed).intValue());
      return v4.n_2.a;
   }

   public final void invoke(U.n_2 $composer, int $changed) {
      // Skip recomposition when nothing changed
      if (($changed & 3) != 2 || !((U.r_2)$composer).x()) {
         // The vector comes from the a.a_2 class imported above, not from the C3.a_2 or L4.a_2
         // classes used by sibling lambdas.
         n0_2.a(a_2.p(), "Playlist options", null, 0L, $composer, 48, 12);
      } else {
         ((U.r_2)$composer).L();
      }

   }

   public ComposableSingletons$DetailKt$19() {}
}
