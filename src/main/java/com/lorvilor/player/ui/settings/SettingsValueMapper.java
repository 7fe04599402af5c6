/*
 * Applies one stored float to a settings object, and kind picks which helper does it. Kind 0
 * expects a ThemeConfig and calls copyWithContrast. Every other kind expects a SwellSettings: 1 to
 * 5 go to the art size, blur, shape, minimum seconds and text scale helpers, and anything else
 * goes to widget opacity. Kind and value are both fixed at construction, so an instance always
 * applies the same update to whatever it is given.
 */
package com.lorvilor.player.ui.settings;

import kotlin.jvm.functions.Function1;

import com.lorvilor.player.data.SwellSettings;
import com.lorvilor.player.ui.theme.ThemeConfig;

public final class SettingsValueMapper implements Function1 {

    /**
     * Only 0 to 5 have their own case; any other value, negative numbers included, takes the
     * widget opacity branch.
     */
    public final int kind;
    public final float value;

    public SettingsValueMapper(int i, float f) {
        this.kind = i;
        this.value = f;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        float f = this.value;
        switch (i) {
            case 0:
                // The cast runs before the helper, so kind 0 given a SwellSettings throws
                // ClassCastException here, while a null argument passes the cast unchanged.
                ThemeConfig themeConfig = (ThemeConfig) obj;
                return SettingsScreenKt$ColoursPage$4$1$2.copyWithContrast(f, themeConfig);
            case 1:
                SwellSettings swellSettings = (SwellSettings) obj;
                return SettingsScreenKt$PlayerPage$1.withArtSize(f, swellSettings);
            case 2:
                SwellSettings swellSettings2 = (SwellSettings) obj;
                return SettingsScreenKt$PlayerPage$2$3.withBlurStrength(f, swellSettings2);
            case 3:
                SwellSettings swellSettings3 = (SwellSettings) obj;
                return SettingsScreenKt$ShapesPage$1.withShapeValue(f, swellSettings3);
            case 4:
                SwellSettings swellSettings4 = (SwellSettings) obj;
                return SettingsScreenKt$SourcesPage$3.withMinSeconds(f, swellSettings4);
            case 5:
                SwellSettings swellSettings5 = (SwellSettings) obj;
                return SettingsScreenKt$TextPage$2.withTextScale(f, swellSettings5);
            default:
                SwellSettings swellSettings6 = (SwellSettings) obj;
                return SettingsScreenKt$WidgetsPage$1.withWidgetOpacity(f, swellSettings6);
        }
    }
}
