/*
 * Holds one shared lambda with an A.c_2 receiver that draws CommonKt.SectionHeader with the text
 * "Albums", the same content as ComposableSingletons$DetailKt$15.
 */
package com.lorvilor.player.ui.library;

import com.lorvilor.player.ui.common.CommonKt;

final class ComposableSingletons$DetailKt$17 implements I4.f_2 {
   public static final ComposableSingletons$DetailKt$17 INSTANCE = new ComposableSingletons$DetailKt$17();

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      invoke((A.c_2) scope, (U.n_2) composer, ((Number) changed).intValue());
      return v4.n_2.a;
   }

   public final void invoke(A.c_2 $this$item, U.n_2 $composer, int $changed) {
      J4.k.e($this$item, "$this$item");
      // Skip recomposition when nothing changed
      if (($changed & 17) != 16 || !((U.r_2)$composer).x()) {
         // Example: $changed = 18 gives 18 & 17 = 16, so x() decides; $changed = 1 gives 1, so the
         // header is drawn.
         CommonKt.SectionHeader("Albums", null, $composer, 6, 2);
      } else {
         ((U.r_2)$composer).L();
      }

   }

   public ComposableSingletons$DetailKt$17() {}
}
