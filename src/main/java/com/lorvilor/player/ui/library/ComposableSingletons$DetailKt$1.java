/*
 * Holds one shared lambda that takes a composer and a change mask. Neither branch emits any
 * content, so its only effect is calling L() when the skip test passes.
 */
package com.lorvilor.player.ui.library;

final class ComposableSingletons$DetailKt$1 implements I4.e_2 {
   public static final ComposableSingletons$DetailKt$1 INSTANCE = new ComposableSingletons$DetailKt$1();

   @Override
   public Object invoke(Object composer, Object changed) {
      // Casts the composer and unboxes the mask before forwarding; a second argument that is not a
      // Number would throw ClassCastException here.
      invoke((U.n_2) composer, ((Number) changed).intValue());
      return v4.n_2.a;
   }

   public final void invoke(U.n_2 $composer, int $changed) {
      // Skip recomposition when nothing changed
      if (($changed & 3) == 2 && ((U.r_2)$composer).x()) {
         ((U.r_2)$composer).L();
      }

   }

   public ComposableSingletons$DetailKt$1() {}
}
