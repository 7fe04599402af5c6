/*
 * Composable body that draws the app root. When the change flags say nothing changed and the
 * composer allows skipping, it jumps to the end of its group; otherwise it calls AppRoot.
 */
package com.lorvilor.player;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.lorvilor.player.ui.UiKt;

import kotlin.Unit;

final class ComposableSingletons$MainActivityKt$1 implements Function2 {
  public static final ComposableSingletons$MainActivityKt$1 INSTANCE = new ComposableSingletons$MainActivityKt$1();

  public ComposableSingletons$MainActivityKt$1() {}

  public final void invoke(Composer $composer, int $changed) {
    // Nothing changed: skip recomposition when the composer allows it.
    if (($changed & 3) == 2) {
      ComposerImpl composerImpl = (ComposerImpl) $composer;
      if (composerImpl.getSkipping()) {
        composerImpl.skipToGroupEnd();
        return;
      }
    }
    // Passes 0 as the change mask, so AppRoot gets no change information from this caller.
    UiKt.AppRoot($composer, 0);
  }

  /**
   * The generic Function2 entry unboxes the Number flag and returns Unit, because the interface
   * must return an Object.
   */
  @Override
  public Object invoke(Object object, Object object2) {
    invoke((Composer)object, ((Number)object2).intValue());
    return Unit.INSTANCE;
  }
}
