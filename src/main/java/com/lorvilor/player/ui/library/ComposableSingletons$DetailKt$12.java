/*
 * Holds one shared lambda whose output matches ComposableSingletons$DetailKt$10: the vector from
 * a_2.m() and the description "Back" go to n0_2.a unless the call is skipped.
 */
package com.lorvilor.player.ui.library;

import C3.a_2;

import R.n0_2;

final class ComposableSingletons$DetailKt$12 implements I4.e_2 {
   public static final ComposableSingletons$DetailKt$12 INSTANCE = new ComposableSingletons$DetailKt$12();

   @Override
   public Object invoke(Object composer, Object changed) {
      // Entry point used through I4.e_2; it forwards to the typed invoke and always returns
      // v4.n_2.a.
      invoke((U.n_2) composer, ((Number) changed).intValue());
      return v4.n_2.a;
   }

   public final void invoke(U.n_2 $composer, int $changed) {
      // Skip recomposition when nothing changed
      if (($changed & 3) != 2 || !((U.r_2)$composer).x()) {
         n0_2.a(a_2.m(), "Back", null, 0L, $composer, 48, 12);
      } else {
         ((U.r_2)$composer).L();
      }

   }

   public ComposableSingletons$DetailKt$12() {}
}
