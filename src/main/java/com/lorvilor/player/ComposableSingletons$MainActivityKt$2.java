/*
 * Composable body that wraps the app in SwellTheme. The theme's content is the lambda_1 wrapper
 * from ComposableSingletons$MainActivityKt, which draws the app root. It skips recomposition the
 * same way the app-root body does.
 */
package com.lorvilor.player;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.lorvilor.player.ui.theme.ThemeKt;

import kotlin.Unit;

final class ComposableSingletons$MainActivityKt$2 implements Function2 {
  public static final ComposableSingletons$MainActivityKt$2 INSTANCE = new ComposableSingletons$MainActivityKt$2();

  public ComposableSingletons$MainActivityKt$2() {}

  public final void invoke(Composer $composer, int $changed) {
    // Nothing changed: skip recomposition when the composer allows it.
    if (($changed & 3) == 2) {
      ComposerImpl composerImpl = (ComposerImpl) $composer;
      if (composerImpl.getSkipping()) {
        composerImpl.skipToGroupEnd();
        return;
      }
    }
    // The content lambda is read from the singleton's static field, so every recomposition passes
    // the same instance.
    ThemeKt.SwellTheme(ComposableSingletons$MainActivityKt.INSTANCE.getLambda_1$app_release(), $composer, 6);
  }

  @Override
  public Object invoke(Object object, Object object2) {
    invoke((Composer)object, ((Number)object2).intValue());
    return Unit.INSTANCE;
  }
}
