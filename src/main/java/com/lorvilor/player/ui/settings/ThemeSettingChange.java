/*
 * Pairs one captured value with the invoke argument and passes both to one of seventeen functions.
 * For most variants the capture is an option such as a theme mode, preset, density or style, and
 * the argument is the current ThemeConfig or SwellSettings. Variant 11 instead captures a d0_2
 * value and receives a Page, variant 14 captures a Context and receives a Float, variant 15
 * captures an I4.c_2 value, and the default branch captures an I4.a_2 value and receives a
 * Boolean.
 */
package com.lorvilor.player.ui.settings;

import U.d0_2;

import android.content.Context;

import com.lorvilor.player.data.ControlStyle;
import com.lorvilor.player.data.FontChoice;
import com.lorvilor.player.data.ListDensity;
import com.lorvilor.player.data.MiniStyle;
import com.lorvilor.player.data.NowPlayingLayout;
import com.lorvilor.player.data.NpBackground;
import com.lorvilor.player.data.SeekStyle;
import com.lorvilor.player.data.StartTab;
import com.lorvilor.player.data.SwellSettings;
import com.lorvilor.player.data.TitleWeight;
import com.lorvilor.player.ui.glass.GlassStrength;
import com.lorvilor.player.ui.theme.ColorPreset;
import com.lorvilor.player.ui.theme.PaletteStyle;
import com.lorvilor.player.ui.theme.ThemeConfig;
import com.lorvilor.player.ui.theme.ThemeMode;

// Shared body for one-argument settings lambdas that capture one value; variant picks the one that runs.
public final class ThemeSettingChange implements I4.c_2 {
    public final int variant;
    /**
     * Stored untyped and cast per branch, so a capture that does not match the variant fails with
     * ClassCastException only when invoke runs.
     */
    public final Object captured;

    /**
     * Variant comes first and the captured value second.
     */
    public ThemeSettingChange(int i, Object obj) {
        this.variant = i;
        this.captured = obj;
    }

    /**
     * Variants 0 to 15 pick explicit cases; 16 and any other value reach the default branch.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // Cases 0 to 2 receive a ThemeConfig, while the later option cases receive a
            // SwellSettings.
            case 0:
                return SettingsScreenKt$ColoursPage$1.modeLabel((ThemeMode) this.captured, (ThemeConfig) obj);
            case 1:
                return SettingsScreenKt$ColoursPage$3$1.withPreset((ColorPreset) this.captured, (ThemeConfig) obj);
            case 2:
                return SettingsScreenKt$ColoursPage$4$1$1.styleLabel((PaletteStyle) this.captured, (ThemeConfig) obj);
            case 3:
                return SettingsScreenKt$GlassPage$2$1$1.strengthLabel((GlassStrength) this.captured, (SwellSettings) obj);
            case 4:
                return SettingsScreenKt$ListsPage$1.densityLabel((ListDensity) this.captured, (SwellSettings) obj);
            case 5:
                return SettingsScreenKt$ListsPage$4.startTabLabel((StartTab) this.captured, (SwellSettings) obj);
            case 6:
                return SettingsScreenKt$MiniPage$1.miniStyleLabel((MiniStyle) this.captured, (SwellSettings) obj);
            case 7:
                return SettingsScreenKt$PlayerPage$1.npLayoutLabel((NowPlayingLayout) this.captured, (SwellSettings) obj);
            case 8:
                return SettingsScreenKt$PlayerPage$2.npBackgroundLabel((NpBackground) this.captured, (SwellSettings) obj);
            case 9:
                return SettingsScreenKt$PlayerPage$3.seekStyleLabel((SeekStyle) this.captured, (SwellSettings) obj);
            case 10:
                return SettingsScreenKt$PlayerPage$4.controlStyleLabel((ControlStyle) this.captured, (SwellSettings) obj);
            case 11:
                return SettingsScreenKt$SettingsScreen$3.openPage((d0_2) this.captured, (Page) obj);
            case 12:
                return SettingsScreenKt$TextPage$1$1.fontLabel((FontChoice) this.captured, (SwellSettings) obj);
            case 13:
                return SettingsScreenKt$TextPage$2.weightLabel((TitleWeight) this.captured, (SwellSettings) obj);
            // Unboxes the Float argument, so null throws NullPointerException here.
            case 14:
                return SettingsScreenKt$WidgetsPage$1.applyWidgetOpacity((Context) this.captured, ((Float) obj).floatValue());
            case 15:
                return SettingsScreenKt.withTheme((I4.c_2) this.captured, (SwellSettings) obj);
            // Unboxes a Boolean argument, so null throws NullPointerException here.
            default:
                return SettingsScreenKt.onStoragePermissionResult((I4.a_2) this.captured, ((Boolean) obj).booleanValue());
        }
    }
}
