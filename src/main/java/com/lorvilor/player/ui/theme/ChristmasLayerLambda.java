/*
 * A Function2 that hands a composer and its changed value to one of two ChristmasKitKt restart
 * functions, chosen by kind, along with the stored modifier and changed value.
 */
package com.lorvilor.player.ui.theme;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import g0.q_2;

public final class ChristmasLayerLambda implements Function2 {
    public final int kind;
    public final q_2 modifier;
    public final int changed;

    public ChristmasLayerLambda(q_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Kind 0 selects restartLayer, and every other kind falls through to restartOverlay.
        int selected = kind;
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        switch (selected) {
            case 0:
                return ChristmasKitKt.restartLayer(modifier, changed, composer, intValue);
            default:
                return ChristmasKitKt.restartOverlay(modifier, changed, composer, intValue);
        }
    }
}
