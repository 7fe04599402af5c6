/*
 * Holds the app's colors as static long values computed once at class load and hands each one out
 * through an instance getter on the INSTANCE singleton. Single colors are built by passing a hex
 * literal to T_2.d or T_2.c. The tint swatches are built in the static block by passing each
 * literal to T_2.d and wrapping the result in v_2. Light and dark variants are separate fields,
 * such as PageLight and PageDark, and nothing here chooses between them, so the caller picks one.
 */
package com.lorvilor.player.ui.liquid;

import java.util.ArrayList;
import java.util.List;

import n0.T_2;
import n0.v_2;

import x4.l_2;
import x4.m_2;

/** The app's color palette. */
public final class LiquidColors {

    /**
     * Created before the color fields below are initialised, which is harmless only because the
     * constructor reads none of them and the getters read the fields at call time.
     */
    public static final LiquidColors INSTANCE = new LiquidColors();

    private LiquidColors() {}

    // Accent / status
    private static final long Accent = T_2.d(0xFF3D7BFFL);
    private static final long AccentPressed = T_2.d(0xFF2B63E6L);
    private static final long ActiveTile = T_2.d(0xFF2563FFL);
    private static final long Destructive = T_2.d(0xFFFF453AL);
    private static final long Positive = T_2.d(0xFF30D158L);
    private static final long Warning = T_2.d(0xFFFFB020L);

    // Text over the wallpaper
    private static final long OnWallpaper = T_2.d(0xFFFFFFFFL);
    private static final long OnWallpaperDim = T_2.d(0xD9FFFFFFL); // 85%
    /**
     * Literals whose leading byte is below 0x80 fit in an int, so this value and the two divider
     * values use int literals with T_2.c. The 0xFF... values are written with the L suffix so they
     * stay positive longs for T_2.d; without L each would be a negative int.
     */
    private static final long LabelShadow = T_2.c(0x66000000);

    // Glass surfaces
    private static final long GlassDark = T_2.d(0xFF1C1F24L);
    private static final long GlassLight = T_2.d(0xFFF7F8FAL);
    private static final long GlassRimHi = T_2.d(0xFFFFFFFFL);

    // Themed-mode app surfaces
    private static final long PageLight = T_2.d(0xFFF4F5F7L);
    private static final long PageDark = T_2.d(0xFF0E1013L);
    private static final long CardLight = T_2.d(0xFFFFFFFFL);
    private static final long CardDark = T_2.d(0xFF1B1E23L);
    private static final long TextLight = T_2.d(0xFF111316L);
    private static final long TextDark = T_2.d(0xFFF2F3F5L);
    private static final long SubLight = T_2.d(0xFF8A8F98L);
    private static final long SubDark = T_2.d(0xFF9198A2L);
    private static final long DividerLight = T_2.c(0x14000000);
    private static final long DividerDark = T_2.c(0x1FFFFFFF);
    private static final long TrackLight = T_2.d(0xFFE3E5E8L);
    private static final long TrackDark = T_2.d(0xFF33373DL);

    // Selectable tint swatches
    private static final List<v_2> TintSwatches;
    public static final int $stable;

    static {
        // Sixteen literals, in the order getTintSwatches exposes them; the twelfth, 0xFF3D7BFF, is
        // the same literal as Accent.
        Iterable swatchValues =
                l_2.g(
                        new Long[] {
                            0xFFFFFFFFL,
                            0xFF8E9196L,
                            0xFF2A2C30L,
                            0xFF000000L,
                            0xFFF0503CL,
                            0xFFF29A2EL,
                            0xFFF5CF3AL,
                            0xFF5CC867L,
                            0xFF5CC8C0L,
                            0xFF5AAFCBL,
                            0xFF64B6EEL,
                            0xFF3D7BFFL,
                            0xFF6457D6L,
                            0xFFA45CD8L,
                            0xFFE8506EL,
                            0xFFA88A62L
                        });
        // The initial capacity comes from m_2.k given the values and 10; ArrayList grows past it
        // anyway, so only the first allocation depends on that result.
        ArrayList<v_2> swatches = new ArrayList<>(m_2.k(swatchValues, 10));
        // Each boxed Long is unboxed and passed through the same T_2.d as the single-color fields,
        // so a swatch and a field built from one literal go through the identical conversion.
        for (Number value : (Iterable<Number>) swatchValues) {
            swatches.add(new v_2(T_2.d(value.longValue())));
        }
        TintSwatches = swatches;
        $stable = 8;
    }

    /**
     * Every getter only returns its static field, whose value is fixed once the class has loaded.
     */
    public final long getAccent_0d7_KjU() {
        return Accent;
    }

    public final long getAccentPressed_0d7_KjU() {
        return AccentPressed;
    }

    public final long getActiveTile_0d7_KjU() {
        return ActiveTile;
    }

    public final long getCardDark_0d7_KjU() {
        return CardDark;
    }

    public final long getCardLight_0d7_KjU() {
        return CardLight;
    }

    public final long getDestructive_0d7_KjU() {
        return Destructive;
    }

    public final long getDividerDark_0d7_KjU() {
        return DividerDark;
    }

    public final long getDividerLight_0d7_KjU() {
        return DividerLight;
    }

    public final long getGlassDark_0d7_KjU() {
        return GlassDark;
    }

    public final long getGlassLight_0d7_KjU() {
        return GlassLight;
    }

    public final long getGlassRimHi_0d7_KjU() {
        return GlassRimHi;
    }

    public final long getLabelShadow_0d7_KjU() {
        return LabelShadow;
    }

    public final long getOnWallpaper_0d7_KjU() {
        return OnWallpaper;
    }

    public final long getOnWallpaperDim_0d7_KjU() {
        return OnWallpaperDim;
    }

    public final long getPageDark_0d7_KjU() {
        return PageDark;
    }

    public final long getPageLight_0d7_KjU() {
        return PageLight;
    }

    public final long getPositive_0d7_KjU() {
        return Positive;
    }

    public final long getSubDark_0d7_KjU() {
        return SubDark;
    }

    public final long getSubLight_0d7_KjU() {
        return SubLight;
    }

    public final long getTextDark_0d7_KjU() {
        return TextDark;
    }

    public final long getTextLight_0d7_KjU() {
        return TextLight;
    }

    /**
     * Returns the shared ArrayList itself, not a copy, so a change made through one caller's
     * reference is visible to every later caller.
     */
    public final List<v_2> getTintSwatches() {
        return TintSwatches;
    }

    public final long getTrackDark_0d7_KjU() {
        return TrackDark;
    }

    public final long getTrackLight_0d7_KjU() {
        return TrackLight;
    }

    public final long getWarning_0d7_KjU() {
        return Warning;
    }
}
