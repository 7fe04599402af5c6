/*
 * Maps an integer variant to one of twenty-one capture-free functions, each given the single
 * invoke argument cast to the type it expects: Float for the slider labels and handlers,
 * TitleWeight for the weight options, Boolean for the text toggles, SwellSettings for the look
 * presets and hidden-folder updates, and j_2 for the page transition. Nothing else is stored, so
 * two instances with the same variant behave identically.
 */
package com.lorvilor.player.ui.settings;

import com.lorvilor.player.data.SwellSettings;
import com.lorvilor.player.data.TitleWeight;

import s.j_2;

// Shared body for the capture-free one-argument settings lambdas; variant picks the one that runs.
public final class SettingsValueDispatcher implements I4.c_2 {
    /**
     * Fixed at construction; values 0 to 19 pick an explicit case, and every other value,
     * including 20 and negatives, runs the default branch.
     */
    public final int variant;

    public SettingsValueDispatcher(int i) {
        this.variant = i;
    }

    /**
     * The argument is cast inside the chosen case, so a Float passed to variant 11 throws
     * ClassCastException, while null passes the cast and reaches the target.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return SettingsScreenKt$SourcesPage$3.valueLabel((Float) obj);
            case 1:
                return SettingsScreenKt$SourcesPage$3.onValue((Float) obj);
            case 2:
                return SettingsScreenKt$TextPage$2.valueLabel((Float) obj);
            case 3:
                return SettingsScreenKt$TextPage$2.onValue((Float) obj);
            case 4:
                return SettingsScreenKt$TextPage$2.optionLabel((TitleWeight) obj);
            case 5:
                return SettingsScreenKt$TextPage$2.onOption((TitleWeight) obj);
            case 6:
                return SettingsScreenKt$TextPage$3.onPrimaryToggle((Boolean) obj);
            case 7:
                return SettingsScreenKt$TextPage$3.onSecondaryToggle((Boolean) obj);
            case 8:
                return SettingsScreenKt$ThemePreview$1.valueLabel((Float) obj);
            case 9:
                return SettingsScreenKt$ThemePreview$1.onValue((Float) obj);
            case 10:
                return SettingsScreenKt$WidgetsPage$1.valueLabel((Float) obj);
            // Cases 11 to 17 all take the whole settings object and return whatever the look
            // function returns for it.
            case 11:
                return SettingsScreenKt.defaultLook((SwellSettings) obj);
            case 12:
                return SettingsScreenKt.albumArtLook((SwellSettings) obj);
            case 13:
                return SettingsScreenKt.vinylLook((SwellSettings) obj);
            case 14:
                return SettingsScreenKt.neonLook((SwellSettings) obj);
            case 15:
                return SettingsScreenKt.paperLook((SwellSettings) obj);
            case 16:
                return SettingsScreenKt.monoLook((SwellSettings) obj);
            case 17:
                return SettingsScreenKt.bubblyLook((SwellSettings) obj);
            case 18:
                return SettingsScreenKt.pageTransition((j_2) obj);
            case 19:
                return SettingsScreenKt.withHiddenScanned((SwellSettings) obj);
            // Example: variant 20 and variant 99 both land here.
            default:
                return SettingsScreenKt.withHiddenFoldersRevealed((SwellSettings) obj);
        }
    }
}
