/*
 * Binds a settings snapshot and an integer to one of twelve page-entry functions, then forwards
 * the two invoke arguments as a U.n_2 and an unboxed Integer. Every branch uses the same argument
 * order, so variants differ only in which entry function is called. Unknown variant values fall
 * through to the theme preview entry.
 */
package com.lorvilor.player.ui.settings;

import com.lorvilor.player.data.SwellSettings;

// Shared composable body for the settings pages; variant picks the page entry to compose.
public final class SettingsSlotFunction implements I4.e_2 {
    public final int variant;
    /**
     * Passed unchanged as the second argument of every entry function.
     */
    public final int changed;
    public final SwellSettings settings;

    /**
     * Parameter order differs from field order: the second parameter becomes changed and the last
     * becomes variant, so new SettingsSlotFunction(s, 5, 2) later calls sourcesPageEntry(s, 5,
     * ...).
     */
    public SettingsSlotFunction(SwellSettings swellSettings, int i, int i2) {
        this.variant = i2;
        this.settings = swellSettings;
        this.changed = i;
    }

    /**
     * The second argument is cast to Integer and unboxed while the call's arguments are evaluated,
     * so a null there throws NullPointerException before any entry function runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return SettingsScreenKt.miniPageEntry(this.settings, this.changed, (U.n_2) obj, ((Integer) obj2).intValue());
            case 1:
                return SettingsScreenKt.widgetsPageEntry(this.settings, this.changed, (U.n_2) obj, ((Integer) obj2).intValue());
            case 2:
                return SettingsScreenKt.sourcesPageEntry(this.settings, this.changed, (U.n_2) obj, ((Integer) obj2).intValue());
            case 3:
                return SettingsScreenKt.listsPageEntry(this.settings, this.changed, (U.n_2) obj, ((Integer) obj2).intValue());
            case 4:
                return SettingsScreenKt.textPageEntry(this.settings, this.changed, (U.n_2) obj, ((Integer) obj2).intValue());
            case 5:
                return SettingsScreenKt.playbackPageEntry(this.settings, this.changed, (U.n_2) obj, ((Integer) obj2).intValue());
            case 6:
                return SettingsScreenKt.hiddenFoldersEntry(this.settings, this.changed, (U.n_2) obj, ((Integer) obj2).intValue());
            case 7:
                return SettingsScreenKt.shapesPageEntry(this.settings, this.changed, (U.n_2) obj, ((Integer) obj2).intValue());
            case 8:
                return SettingsScreenKt.playerPageEntry(this.settings, this.changed, (U.n_2) obj, ((Integer) obj2).intValue());
            case 9:
                return SettingsScreenKt.coloursPageEntry(this.settings, this.changed, (U.n_2) obj, ((Integer) obj2).intValue());
            case 10:
                return SettingsScreenKt.glassPageEntry(this.settings, this.changed, (U.n_2) obj, ((Integer) obj2).intValue());
            default:
                return SettingsScreenKt.themePreviewEntry(this.settings, this.changed, (U.n_2) obj, ((Integer) obj2).intValue());
        }
    }
}
