/*
 * Turns a theme configuration into light and dark Material 3 color schemes plus a small set of
 * brand colors. resolve picks a seed: a sampled color, the platform accent, a configured seed or a
 * fixed default. It then builds both schemes, either from the platform's dynamic schemes or
 * through dynamicScheme and scheme, which map each Material dynamic color role onto a Compose
 * ColorScheme. Black mode swaps the dark scheme's surfaces for near-black values through toBlack.
 * The object holds no state, so every call recomputes from its arguments, and the remaining
 * helpers expose HCT hue, chroma, seed building and single palette tones.
 */
package com.lorvilor.player.ui.theme

import android.content.Context
import android.content.res.Configuration
import android.os.Build

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

import com.google.android.material.color.utilities.DynamicColor
import com.google.android.material.color.utilities.DynamicScheme
import com.google.android.material.color.utilities.Hct
import com.google.android.material.color.utilities.MaterialDynamicColors
import com.google.android.material.color.utilities.SchemeContent
import com.google.android.material.color.utilities.SchemeExpressive
import com.google.android.material.color.utilities.SchemeFidelity
import com.google.android.material.color.utilities.SchemeFruitSalad
import com.google.android.material.color.utilities.SchemeMonochrome
import com.google.android.material.color.utilities.SchemeNeutral
import com.google.android.material.color.utilities.SchemeRainbow
import com.google.android.material.color.utilities.SchemeTonalSpot
import com.google.android.material.color.utilities.SchemeVibrant

/** Seed of the default look. */
const val SWELL_SEED = -14776152

/** The named colour presets, in the order the Colours page shows them. */
val colorPresets: List<ColorPreset> = listOf(
    ColorPreset("Cobalt", -14722049), ColorPreset("Ocean", -16746570), ColorPreset("Sky", -11556609),
    ColorPreset("Indigo", -12627531), ColorPreset("Teal", -16742021), ColorPreset("Emerald", -13730510),
    ColorPreset("Lime", -8604862), ColorPreset("Amber", -24576), ColorPreset("Sunset", -765666),
    ColorPreset("Crimson", -3790808), ColorPreset("Rose", -2614432), ColorPreset("Violet", -8497214),
    ColorPreset("Graphite", -10523782),
)

object ThemeEngine {

    /**
     * Fallback seed, used when the config asks for neither system colors nor an explicit seed, or
     * asks for system colors on a platform that lacks them.
     */
    private const val DEFAULT_SEED = 0xFF1E88A8.toInt()

    /**
     * The platform accent resources such as system_accent1_500 exist only from API level S (31)
     * on.
     */
    val systemColorsAvailable: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    /**
     * Returns null below API 31, so callers must check systemColorsAvailable before unwrapping, as
     * resolve does.
     */
    fun systemSeed(ctx: Context): Int? =
        if (systemColorsAvailable) ctx.getColor(android.R.color.system_accent1_500) else null

    /**
     * Black counts as dark because it only alters the dark scheme. System reads the night bit of
     * the current configuration, so its answer can change after a configuration change.
     */
    fun isDark(ctx: Context, mode: ThemeMode): Boolean = when (mode) {
        ThemeMode.Light -> false
        ThemeMode.Dark, ThemeMode.Black -> true
        ThemeMode.System ->
            (ctx.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
    }

    fun resolve(ctx: Context, config: ThemeConfig, sampledSeed: Int? = null): ResolvedTheme {
        // A sampled seed overrides the config's source and seed but keeps its style, contrast and
        // mode. For example, a config with source System and sampledSeed 0xFF336699 resolves
        // exactly like a Seed config with that seed.
        val effective = if (sampledSeed != null) {
            config.copy(source = ColorSource.Seed, seed = sampledSeed)
        } else config

        val black = effective.mode == ThemeMode.Black

        // Three-way seed choice. A System source on API 30 or lower skips the first branch and,
        // not being Seed, lands in the default branch.
        val (lightScheme, darkScheme, seed) = if (
            effective.source == ColorSource.System && systemColorsAvailable
        ) {
            // Non-null here because the branch condition already checked systemColorsAvailable.
            val seed = systemSeed(ctx)!!
            // Default style at neutral contrast: take the platform's dynamic schemes as they are.
            if (effective.style == PaletteStyle.TonalSpot && effective.contrast == 0f) {
                // The triple still carries the accent seed, so brandFrom derives brand colors from
                // the same source color as the platform schemes.
                Triple(dynamicLightColorScheme(ctx), dynamicDarkColorScheme(ctx), seed)
            } else {
                // Any other style or a nonzero contrast rebuilds both schemes from the accent
                // color, because the platform scheme calls take only a Context and accept no style
                // or contrast.
                Triple(
                    scheme(seed, false, effective.style, effective.contrast.toDouble()),
                    scheme(seed, true, effective.style, effective.contrast.toDouble()),
                    seed
                )
            }
        } else if (effective.source == ColorSource.Seed) {
            // A Seed source requires a non-null seed; if it is null, effective.seed!! throws
            // NullPointerException.
            Triple(
                scheme(effective.seed!!, false, effective.style, effective.contrast.toDouble()),
                scheme(effective.seed!!, true, effective.style, effective.contrast.toDouble()),
                effective.seed
            )
        } else {
            Triple(
                scheme(DEFAULT_SEED, false, effective.style, effective.contrast.toDouble()),
                scheme(DEFAULT_SEED, true, effective.style, effective.contrast.toDouble()),
                DEFAULT_SEED
            )
        }

        val baseScheme = lightScheme
        val brandColors = brandFrom(seed, effective.style)
        // Only the dark scheme is blackened, and the light scheme passes through unchanged.
        val resolvedDark = if (black) darkScheme.toBlack() else darkScheme

        return ResolvedTheme(baseScheme, resolvedDark, brandColors, black)
    }

    /**
     * Brand colors come from a Vibrant dark scheme at contrast 0 unless Monochrome is chosen, so
     * every other style yields the same brand colors for a given seed. It takes tones 20, 50 and
     * 70 of the primary palette and tone 85 of the tertiary palette.
     */
    fun brandFrom(seed: Int, style: PaletteStyle = PaletteStyle.TonalSpot): Brand {
        val pd = dynamicScheme(seed, true, if (style != PaletteStyle.Monochrome) PaletteStyle.Vibrant else style, 0.0)
        return Brand(
            Color(pd.primaryPalette.tone(20)),
            Color(pd.primaryPalette.tone(50)),
            Color(pd.primaryPalette.tone(70)),
            Color(pd.tertiaryPalette.tone(85)),
        )
    }

    /**
     * This is HCT chroma, not HSV saturation: it is near zero for grays and has no fixed upper
     * bound of 1.
     */
    fun chromaOf(color: Int): Float = Hct.fromInt(color).chroma.toFloat()

    fun hueOf(color: Int): Float = Hct.fromInt(color).hue.toFloat()

    /**
     * Starts from Compose's default light or dark scheme and overwrites each listed role with the
     * value the Material dynamic color computes for this DynamicScheme. Any role not listed keeps
     * the Compose default.
     */
    fun scheme(seed: Int, isDark: Boolean, style: PaletteStyle, contrast: Double): ColorScheme {
        val ds = dynamicScheme(seed, isDark, style, contrast)
        val t = MaterialDynamicColors()
        val base = if (isDark) darkColorScheme() else lightColorScheme()
        return base.copy(
            primary = schemeColor(ds, t.primary()),
            onPrimary = schemeColor(ds, t.onPrimary()),
            primaryContainer = schemeColor(ds, t.primaryContainer()),
            onPrimaryContainer = schemeColor(ds, t.onPrimaryContainer()),
            inversePrimary = schemeColor(ds, t.inversePrimary()),
            secondary = schemeColor(ds, t.secondary()),
            onSecondary = schemeColor(ds, t.onSecondary()),
            secondaryContainer = schemeColor(ds, t.secondaryContainer()),
            onSecondaryContainer = schemeColor(ds, t.onSecondaryContainer()),
            tertiary = schemeColor(ds, t.tertiary()),
            onTertiary = schemeColor(ds, t.onTertiary()),
            tertiaryContainer = schemeColor(ds, t.tertiaryContainer()),
            onTertiaryContainer = schemeColor(ds, t.onTertiaryContainer()),
            background = schemeColor(ds, t.background()),
            onBackground = schemeColor(ds, t.onBackground()),
            surface = schemeColor(ds, t.surface()),
            onSurface = schemeColor(ds, t.onSurface()),
            surfaceVariant = schemeColor(ds, t.surfaceVariant()),
            onSurfaceVariant = schemeColor(ds, t.onSurfaceVariant()),
            surfaceTint = schemeColor(ds, t.surfaceTint()),
            inverseSurface = schemeColor(ds, t.inverseSurface()),
            inverseOnSurface = schemeColor(ds, t.inverseOnSurface()),
            error = schemeColor(ds, t.error()),
            onError = schemeColor(ds, t.onError()),
            errorContainer = schemeColor(ds, t.errorContainer()),
            onErrorContainer = schemeColor(ds, t.onErrorContainer()),
            outline = schemeColor(ds, t.outline()),
            outlineVariant = schemeColor(ds, t.outlineVariant()),
            scrim = schemeColor(ds, t.scrim()),
            surfaceBright = schemeColor(ds, t.surfaceBright()),
            surfaceDim = schemeColor(ds, t.surfaceDim()),
            surfaceContainer = schemeColor(ds, t.surfaceContainer()),
            surfaceContainerHigh = schemeColor(ds, t.surfaceContainerHigh()),
            surfaceContainerHighest = schemeColor(ds, t.surfaceContainerHighest()),
            surfaceContainerLow = schemeColor(ds, t.surfaceContainerLow()),
            surfaceContainerLowest = schemeColor(ds, t.surfaceContainerLowest()),
        )
    }

    /**
     * getArgb resolves the role against the scheme, so the scheme's dark flag and contrast level
     * shape the resulting color.
     */
    private fun schemeColor(ds: DynamicScheme, d: DynamicColor): Color = Color(d.getArgb(ds))

    private fun dynamicScheme(
        seed: Int,
        isDark: Boolean,
        style: PaletteStyle,
        contrastLevel: Double,
    ): DynamicScheme {
        // Conversion to HCT supplies the hue and chroma that each scheme variant builds its
        // palettes from. The when is exhaustive over PaletteStyle, so a new style needs a branch
        // here before it compiles.
        val src = Hct.fromInt(seed)
        return when (style) {
            PaletteStyle.TonalSpot -> SchemeTonalSpot(src, isDark, contrastLevel)
            PaletteStyle.Vibrant -> SchemeVibrant(src, isDark, contrastLevel)
            PaletteStyle.Expressive -> SchemeExpressive(src, isDark, contrastLevel)
            PaletteStyle.Fidelity -> SchemeFidelity(src, isDark, contrastLevel)
            PaletteStyle.Content -> SchemeContent(src, isDark, contrastLevel)
            PaletteStyle.Rainbow -> SchemeRainbow(src, isDark, contrastLevel)
            PaletteStyle.FruitSalad -> SchemeFruitSalad(src, isDark, contrastLevel)
            PaletteStyle.Neutral -> SchemeNeutral(src, isDark, contrastLevel)
            PaletteStyle.Monochrome -> SchemeMonochrome(src, isDark, contrastLevel)
        }
    }

    /**
     * Replaces background, surface, surfaceDim and the container ladder with fixed near-black
     * colors that rise from Lowest through Low, Container and High to Highest, so container steps
     * stay distinguishable on pure black. Other roles, such as surfaceBright and surfaceVariant,
     * keep their dark-scheme values.
     */
    fun ColorScheme.toBlack(): ColorScheme = copy(
        background = Color.Black,
        surface = Color.Black,
        surfaceDim = Color.Black,
        surfaceContainer = Color(0xFF111116),
        surfaceContainerHigh = Color(0xFF18181E),
        surfaceContainerHighest = Color(0xFF202027),
        surfaceContainerLow = Color(0xFF0B0B0F),
        surfaceContainerLowest = Color.Black,
    )

    /** Builds a seed color from [hue] and [chroma] at tone 50. */
    fun seedFrom(hue: Float, chroma: Float): Int = Hct.from(hue.toDouble(), chroma.toDouble(), 50.0).toInt()

    /** Tone [tone] of a palette of the dark scheme: 0 primary, 1 tertiary, 2 secondary, otherwise neutral. */
    fun tone(seed: Int, palette: Int, tone: Int, style: PaletteStyle = PaletteStyle.Vibrant): Int {
        // Always builds the dark scheme at contrast 0, then samples a palette directly, so the
        // result is a raw tonal palette tone rather than a scheme role.
        val ds = dynamicScheme(seed, true, style, 0.0)
        val source = when (palette) {
            0 -> ds.primaryPalette
            1 -> ds.tertiaryPalette
            2 -> ds.secondaryPalette
            else -> ds.neutralPalette
        }
        // Tone runs from 0 (black) to 100 (white) in HCT. For example, tone(seed, 1, 85) returns
        // the same color that brandFrom puts in its fourth slot for any non-Monochrome style,
        // since both use the Vibrant dark scheme at contrast 0.
        return source.tone(tone)
    }
}
