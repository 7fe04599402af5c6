/*
 * Holds the "Glass" composable wrapped once as a shared lambda, handed out through the accessor.
 */
package com.lorvilor.player.ui.glass;

import J4.e_2;

public final class ComposableSingletons$SeaGlassKt {
    public static final ComposableSingletons$SeaGlassKt INSTANCE = new ComposableSingletons$SeaGlassKt();
    /**
     * Built once when the class loads; 1181883269 is the fixed key passed along with the body.
     */
    private static e_2 lambda_1 = new c0.a_2(false, 1181883269, ComposableSingletons$SeaGlassKt$1.INSTANCE);

    public final e_2 getLambda_1$app_release() {
        return lambda_1;
    }
}
