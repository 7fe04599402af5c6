/*
 * Keeps the two composable bodies as static Function2 singletons, each wrapped once in a_2 with a
 * fixed integer. Every getter call returns the same wrapper instance.
 */
package com.lorvilor.player;

import kotlin.jvm.functions.Function2;

import c0.a_2;

public final class ComposableSingletons$MainActivityKt {
  public static final ComposableSingletons$MainActivityKt INSTANCE = new ComposableSingletons$MainActivityKt();

  /**
   * lambda_2's body reads lambda_1 only when it runs, not while this class is initialising, so the
   * order of these two fields does not matter.
   */
  private static Function2 lambda_1 = new a_2(-166212964, ComposableSingletons$MainActivityKt$1.INSTANCE, false);

  private static Function2 lambda_2 = new a_2(1570144455, ComposableSingletons$MainActivityKt$2.INSTANCE, false);

  public final Function2 getLambda_1$app_release() {
    return lambda_1;
  }

  public final Function2 getLambda_2$app_release() {
    return lambda_2;
  }
}
