/*
 * Holds one shared lambda with an m0_2 receiver named $this$SwipeToDismissBox. It draws its
 * content by delegating to DetailKt.RemoveBackground, passing the composer and 0.
 */
package com.lorvilor.player.ui.library;

import z.m0_2;

final class ComposableSingletons$DetailKt$4 implements I4.f_2 {
   public static final ComposableSingletons$DetailKt$4 INSTANCE = new ComposableSingletons$DetailKt$4();

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      invoke((m0_2) scope, (U.n_2) composer, ((Number) changed).intValue());
      return v4.n_2.a;
   }

   /**
    * The receiver is only passed to J4.k.e. With $changed = 16, 16 & 17 = 16, so x() decides
    * whether RemoveBackground is skipped.
    */
   public final void invoke(m0_2 $this$SwipeToDismissBox, U.n_2 $composer, int $changed) {
      J4.k.e($this$SwipeToDismissBox, "$this$SwipeToDismissBox");
      // Skip recomposition when nothing changed
      if (($changed & 17) != 16 || !((U.r_2)$composer).x()) {
         DetailKt.RemoveBackground($composer, 0);
      } else {
         ((U.r_2)$composer).L();
      }

   }

   public ComposableSingletons$DetailKt$4() {}
}
