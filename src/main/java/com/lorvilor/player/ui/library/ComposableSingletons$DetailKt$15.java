/*
 * Holds one shared lambda with an A.c_2 receiver that draws CommonKt.SectionHeader with the text
 * "Albums". It skips only when ($changed & 17) equals 16 and x() is true.
 */
package com.lorvilor.player.ui.library;

import com.lorvilor.player.ui.common.CommonKt;

final class ComposableSingletons$DetailKt$15 implements I4.f_2 {
   public static final ComposableSingletons$DetailKt$15 INSTANCE = new ComposableSingletons$DetailKt$15();

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      invoke((A.c_2) scope, (U.n_2) composer, ((Number) changed).intValue());
      return v4.n_2.a;
   }

   public final void invoke(A.c_2 $this$item, U.n_2 $composer, int $changed) {
      J4.k.e($this$item, "$this$item");
      // Skip recomposition when nothing changed
      if (($changed & 17) != 16 || !((U.r_2)$composer).x()) {
         // The same header text is drawn by ComposableSingletons$DetailKt$17; each is its own
         // singleton, so editing this one leaves the other unchanged.
         CommonKt.SectionHeader("Albums", null, $composer, 6, 2);
      } else {
         ((U.r_2)$composer).L();
      }

   }

   public ComposableSingletons$DetailKt$15() {}
}
