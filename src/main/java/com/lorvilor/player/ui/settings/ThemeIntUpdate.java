/*
 * Applies one captured integer either as a seed to a ThemeConfig (variant 0) or as a grid-column
 * count to a SwellSettings (any other variant).
 */
package com.lorvilor.player.ui.settings;

import com.lorvilor.player.data.SwellSettings;
import com.lorvilor.player.ui.theme.ThemeConfig;

// Shared body for lambdas that apply a captured number; variant picks the one that runs.
public final class ThemeIntUpdate implements I4.c_2 {
    public final int variant;
    public final int $index;

    /**
     * The first parameter is the stored number and the second the variant, so new
     * ThemeIntUpdate(3, 1) later calls copyWithGridColumns(3, settings).
     */
    public ThemeIntUpdate(int i, int i2) {
        this.variant = i2;
        this.$index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return SettingsScreenKt$ColoursPage$3$3.withSeed(this.$index, (ThemeConfig) obj);
            default:
                return SettingsScreenKt$ListsPage$3$2.copyWithGridColumns(this.$index, (SwellSettings) obj);
        }
    }
}
