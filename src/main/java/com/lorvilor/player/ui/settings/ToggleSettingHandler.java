/*
 * Maps a variant to one of thirty capture-free functions for the colours, glass, hidden-folder,
 * lists and mini-player pages. Label and handler functions for one option usually sit at adjacent
 * variants, such as 0 and 1 for the theme mode or 16 and 17 for list density. Arguments are
 * Boolean for toggles, Integer for the seed and grid columns, Float for one slider, ThemeConfig or
 * SwellSettings for whole-object updates, and the option enum otherwise.
 */
package com.lorvilor.player.ui.settings;

import com.lorvilor.player.data.ListDensity;
import com.lorvilor.player.data.MiniStyle;
import com.lorvilor.player.data.StartTab;
import com.lorvilor.player.data.SwellSettings;
import com.lorvilor.player.ui.glass.GlassStrength;
import com.lorvilor.player.ui.theme.PaletteStyle;
import com.lorvilor.player.ui.theme.ThemeConfig;
import com.lorvilor.player.ui.theme.ThemeMode;

// Shared body for capture-free option, slider and toggle lambdas; variant picks the one that runs.
public final class ToggleSettingHandler implements I4.c_2 {
    /**
     * Values 0 to 28 select an explicit case; 29 and any other value run the mini skip toggle.
     */
    public final int variant;

    public ToggleSettingHandler(int i) {
        this.variant = i;
    }

    /**
     * Casts happen inside the chosen case, so a mismatched argument type throws ClassCastException
     * there, while null passes the cast unchanged.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return SettingsScreenKt$ColoursPage$1.optionLabel((ThemeMode) obj);
            case 1:
                return SettingsScreenKt$ColoursPage$1.onOption((ThemeMode) obj);
            case 2:
                return SettingsScreenKt$ColoursPage$2.onArtColorsToggle((Boolean) obj);
            // Cases 3 and 4 both take the current ThemeConfig rather than a selected option.
            case 3:
                return SettingsScreenKt$ColoursPage$3$1.defaultConfig((ThemeConfig) obj);
            case 4:
                return SettingsScreenKt$ColoursPage$3$1.resetConfig((ThemeConfig) obj);
            // Takes an Integer, as do cases 22 and 23.
            case 5:
                return SettingsScreenKt$ColoursPage$3$3.onSeed((Integer) obj);
            case 6:
                return SettingsScreenKt$ColoursPage$4$1$1.optionLabel((PaletteStyle) obj);
            case 7:
                return SettingsScreenKt$ColoursPage$4$1$1.onOption((PaletteStyle) obj);
            // Cases 8 and 9 are the only ones here that take a Float.
            case 8:
                return SettingsScreenKt$ColoursPage$4$1$2.valueLabel((Float) obj);
            case 9:
                return SettingsScreenKt$ColoursPage$4$1$2.onValue((Float) obj);
            case 10:
                return SettingsScreenKt$GlassPage$1.onGlassToggle((Boolean) obj);
            case 11:
                return SettingsScreenKt$GlassPage$2$1$1.optionLabel((GlassStrength) obj);
            case 12:
                return SettingsScreenKt$GlassPage$2$1$1.onOption((GlassStrength) obj);
            case 13:
                return SettingsScreenKt$GlassPage$2$1$2.onTintToggle((Boolean) obj);
            // Cases 14 and 15 receive the whole settings object instead of an option or flag.
            case 14:
                return SettingsScreenKt$HiddenFoldersSection$2.includeHidden((SwellSettings) obj);
            case 15:
                return SettingsScreenKt$HiddenFoldersSection$2.excludeHidden((SwellSettings) obj);
            case 16:
                return SettingsScreenKt$ListsPage$1.optionLabel((ListDensity) obj);
            case 17:
                return SettingsScreenKt$ListsPage$1.onOption((ListDensity) obj);
            case 18:
                return SettingsScreenKt$ListsPage$2.onListArtToggle((Boolean) obj);
            case 19:
                return SettingsScreenKt$ListsPage$2.onShowDurationsToggle((Boolean) obj);
            case 20:
                return SettingsScreenKt$ListsPage$2.onDividersToggle((Boolean) obj);
            // Unlike cases 18 to 20 next to it, this toggle calls into the ListsPage$3 functions,
            // which also own the column value at 22 and 23.
            case 21:
                return SettingsScreenKt$ListsPage$3.onAlbumGridToggle((Boolean) obj);
            case 22:
                return SettingsScreenKt$ListsPage$3$2.valueLabel((Integer) obj);
            case 23:
                return SettingsScreenKt$ListsPage$3$2.onValue((Integer) obj);
            case 24:
                return SettingsScreenKt$ListsPage$4.optionLabel((StartTab) obj);
            case 25:
                return SettingsScreenKt$ListsPage$4.onOption((StartTab) obj);
            case 26:
                return SettingsScreenKt$MiniPage$1.optionLabel((MiniStyle) obj);
            case 27:
                return SettingsScreenKt$MiniPage$1.onOption((MiniStyle) obj);
            case 28:
                return SettingsScreenKt$MiniPage$1.onMiniProgressToggle((Boolean) obj);
            default:
                return SettingsScreenKt$MiniPage$1$4.onMiniSkipToggle((Boolean) obj);
        }
    }
}
