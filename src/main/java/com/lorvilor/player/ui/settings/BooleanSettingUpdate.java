/*
 * Captures one boolean and, on invoke, hands it with the argument to one of twenty-two update
 * functions, returning that function's result. Branches 0 to 19 take the flag first and a
 * ThemeConfig or SwellSettings second. Branches 20 and 21 take an Integer argument first and the
 * flag second.
 */
package com.lorvilor.player.ui.settings;

import com.lorvilor.player.data.SwellSettings;
import com.lorvilor.player.ui.theme.ThemeConfig;

// Shared body for lambdas that apply a captured on/off state; variant picks the one that runs.
public final class BooleanSettingUpdate implements I4.c_2 {
    public final int variant;
    /**
     * Final, so the value every branch sees is fixed at construction and the opposite state needs
     * another instance.
     */
    public final boolean $isOn;

    /**
     * Flag first, variant second; for example new BooleanSettingUpdate(true, 10) later calls
     * withResume(true, settings).
     */
    public BooleanSettingUpdate(boolean z, int i) {
        this.variant = i;
        this.$isOn = z;
    }

    /**
     * Only case 1 expects a ThemeConfig; every other case except 20 and 21 expects a
     * SwellSettings.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return SettingsScreenKt$ColoursPage$2.withArtColors(this.$isOn, (SwellSettings) obj);
            case 1:
                return SettingsScreenKt$ColoursPage$3$1.withCustomSeed(this.$isOn, (ThemeConfig) obj);
            case 2:
                return SettingsScreenKt$GlassPage$1.copyWithGlass(this.$isOn, (SwellSettings) obj);
            case 3:
                return SettingsScreenKt$GlassPage$2$1$2.copyWithTint(this.$isOn, (SwellSettings) obj);
            case 4:
                return SettingsScreenKt$ListsPage$2.copyWithListArt(this.$isOn, (SwellSettings) obj);
            case 5:
                return SettingsScreenKt$ListsPage$2.copyWithShowDurations(this.$isOn, (SwellSettings) obj);
            case 6:
                return SettingsScreenKt$ListsPage$2.copyWithDividers(this.$isOn, (SwellSettings) obj);
            case 7:
                return SettingsScreenKt$ListsPage$3.copyWithAlbumGrid(this.$isOn, (SwellSettings) obj);
            case 8:
                return SettingsScreenKt$MiniPage$1.copyWithMiniProgress(this.$isOn, (SwellSettings) obj);
            case 9:
                return SettingsScreenKt$MiniPage$1$4.copyWithMiniSkip(this.$isOn, (SwellSettings) obj);
            case 10:
                return SettingsScreenKt$PlaybackPage$1.withResume(this.$isOn, (SwellSettings) obj);
            case 11:
                return SettingsScreenKt$PlaybackPage$1.withSkipSilence(this.$isOn, (SwellSettings) obj);
            case 12:
                return SettingsScreenKt$PlayerPage$3.withRemainingTime(this.$isOn, (SwellSettings) obj);
            case 13:
                return SettingsScreenKt$PlayerPage$4.withNpExtras(this.$isOn, (SwellSettings) obj);
            case 14:
                return SettingsScreenKt$PlayerPage$5.withHaptics(this.$isOn, (SwellSettings) obj);
            case 15:
                return SettingsScreenKt$PlayerPage$5.withKeepScreenOn(this.$isOn, (SwellSettings) obj);
            case 16:
                return SettingsScreenKt$PlayerPage$5.withSwipeArt(this.$isOn, (SwellSettings) obj);
            case 17:
                return SettingsScreenKt$SourcesPage$1.withSourceFlag(this.$isOn, (SwellSettings) obj);
            case 18:
                return SettingsScreenKt$TextPage$3.withPrimaryFlag(this.$isOn, (SwellSettings) obj);
            case 19:
                return SettingsScreenKt$TextPage$3.withSecondaryFlag(this.$isOn, (SwellSettings) obj);
            // Argument order is reversed relative to the other cases: the Integer argument comes
            // first and the flag second.
            case 20:
                return SettingsScreenKt.slideDistance((Integer) obj, this.$isOn);
            // Reached by 21 and by any variant outside 0 to 20.
            default:
                return SettingsScreenKt.slideOffsetOpposite((Integer) obj, this.$isOn);
        }
    }
}
