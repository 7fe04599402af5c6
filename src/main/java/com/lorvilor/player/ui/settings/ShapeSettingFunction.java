/*
 * Wraps one captured ArtShape so that each invoke call passes it, with the incoming SwellSettings,
 * to one of two shape functions and returns that function's result.
 */
package com.lorvilor.player.ui.settings;

import com.lorvilor.player.data.ArtShape;
import com.lorvilor.player.data.SwellSettings;

// Shared body for the shapes-page settings lambdas; variant picks the one that runs.
public final class ShapeSettingFunction implements I4.c_2 {
    public final int variant;
    public final ArtShape $shape;

    /**
     * Any variant other than 0 selects the second branch, so 1 and 7 behave the same.
     */
    public ShapeSettingFunction(ArtShape shape, int i) {
        this.variant = i;
        this.$shape = shape;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return SettingsScreenKt$ShapesPage$2.withShape(this.$shape, (SwellSettings) obj);
            default:
                return SettingsScreenKt$ShapesPage$2.withOtherShape(this.$shape, (SwellSettings) obj);
        }
    }
}
