/*
 * Creates the AGSL runtime shader on first request and caches it in a static field for later
 * calls.
 */
package com.lorvilor.player.ui.glass;

import android.graphics.RuntimeShader;

final class LiquidShader {
    public static final LiquidShader INSTANCE = new LiquidShader();
    /**
     * Null until shared() succeeds; a failed creation leaves it null, so a later call tries again.
     */
    private static RuntimeShader shader;

    private LiquidShader() {
    }

    // Builds the runtime shader once and reuses it afterwards
    public final RuntimeShader shared() {
        RuntimeShader runtimeShader = shader;
        if (runtimeShader != null) {
            return runtimeShader;
        }
        RuntimeShader created = J.i_2.b();
        shader = created;
        return created;
    }
}
