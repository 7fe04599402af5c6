/*
 * Holds one shared lambda with an A.c_2 receiver. It draws CommonKt.SectionHeader with the text
 * "Artists"; the receiver is only passed to J4.k.e and is otherwise unused.
 */
package com.lorvilor.player.ui.library;

import com.lorvilor.player.ui.common.CommonKt;

final class ComposableSingletons$DetailKt$14 implements I4.f_2 {
   public static final ComposableSingletons$DetailKt$14 INSTANCE = new ComposableSingletons$DetailKt$14();

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      invoke((A.c_2) scope, (U.n_2) composer, ((Number) changed).intValue());
      return v4.n_2.a;
   }

   public final void invoke(A.c_2 $this$item, U.n_2 $composer, int $changed) {
      J4.k.e($this$item, "$this$item");
      // Skip recomposition when nothing changed
      if (($changed & 17) != 16 || !((U.r_2)$composer).x()) {
         CommonKt.SectionHeader("Artists", null, $composer, 6, 2);
      } else {
         ((U.r_2)$composer).L();
      }

   }

   public ComposableSingletons$DetailKt$14() {}
}
