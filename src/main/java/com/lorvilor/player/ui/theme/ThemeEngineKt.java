/*
 * Supplies a default seed integer and a fixed list of thirteen named presets, each pairing a name
 * with an int. The list is built once at class load, and callers receive it in declaration order.
 */
package com.lorvilor.player.ui.theme;

import android.annotation.SuppressLint;

import java.util.List;

import w4.l_2;

@SuppressLint({"RestrictedApi"})
public final class ThemeEngineKt {
    public static final int SWELL_SEED = -14776152;
    private static final List<ColorPreset> ColorPresets = l_2.j(new ColorPreset[]{new ColorPreset("Cobalt", -14722049), new ColorPreset("Ocean", -16746570), new ColorPreset("Sky", -11556609), new ColorPreset("Indigo", -12627531), new ColorPreset("Teal", -16742021), new ColorPreset("Emerald", -13730510), new ColorPreset("Lime", -8604862), new ColorPreset("Amber", -24576), new ColorPreset("Sunset", -765666), new ColorPreset("Crimson", -3790808), new ColorPreset("Rose", -2614432), new ColorPreset("Violet", -8497214), new ColorPreset("Graphite", -10523782)});

    public static final List<ColorPreset> getColorPresets() {
        return ColorPresets;
    }
}
