/*
 * Supplies the Liquid UI's Material-side theme values: an off-by-default composition flag, a
 * five-step shape set, a light or dark color scheme, a typography scale and spring specs for
 * motion. liquidColorScheme and liquidTypography build fresh values on every call from
 * LiquidPalette and LiquidType. liquidTypography sends most roles through the private
 * typographyStyle helper. slideSpring is moveSpring with a one-pixel visibility threshold, and its
 * flag is passed straight through as bouncy.
 */
package com.lorvilor.player.ui.liquid

import G.e_2

import N0.K_2

import R.L3_2
import R.O
import R.Q1_2

import S0.o_2
import S0.z_2

import S4.a_2

import T0.l_2

import U.Z0_2
import U.r0_2

import Z0.h_2

import n0.T_2
import n0.v_2

import t.B_2
import t.U_2

/** Whether the Liquid UI is active; off unless provided. */
val LocalLiquidUiOn: r0_2<Boolean> = Z0_2 { false }

/** Material shapes for Liquid: 10 / 14 / 18, then the card and sheet radii. */
val LiquidShapes = Q1_2(e_2.a(10), e_2.a(14), e_2.a(18), e_2.a(LiquidRadii.Card), e_2.a(LiquidRadii.Sheet))

/**
 * Only a few roles follow the palette: primary, background and surface with their on-colors,
 * surfaceVariant, and the two lowest surface containers. Every other role is a fixed literal for
 * each mode. The inverse surface pair takes the other mode's LiquidColors page and text.
 */
fun liquidColorScheme(dark: Boolean): O {
    // The palette is built from dark alone, so its accent is LiquidPalette's default, and an
    // accent passed to LiquidUiTheme does not reach primary here.
    val p = LiquidPalette(dark)
    return if (dark) {
        // Dark mode takes onSurfaceVariant from the palette's Sub color and error from
        // LiquidColors.Destructive, where the light branch uses literals for both.
        O(
            primary = p.Accent, onPrimary = v_2.c, primaryContainer = T_2.d(0xFF1A3570),
            onPrimaryContainer = T_2.d(0xFFDDE7FF), inversePrimary = LiquidColors.AccentPressed,
            secondary = T_2.d(0xFFA9B0BA), onSecondary = T_2.d(0xFF111316), secondaryContainer = T_2.d(0xFF233A6B),
            onSecondaryContainer = T_2.d(0xFFDDE7FF), tertiary = T_2.d(0xFF64B6EE), onTertiary = T_2.d(0xFF06243A),
            tertiaryContainer = T_2.d(0xFF173A52), onTertiaryContainer = T_2.d(0xFFD5ECFF),
            background = p.Page, onBackground = p.Text, surface = p.Page, onSurface = p.Text,
            surfaceVariant = p.Track, onSurfaceVariant = p.Sub, surfaceTint = v_2.j,
            inverseSurface = LiquidColors.PageLight, inverseOnSurface = LiquidColors.TextLight,
            error = LiquidColors.Destructive, onError = v_2.c,
            errorContainer = T_2.d(0xFF5C1712), onErrorContainer = T_2.d(0xFFFFDAD5),
            outline = T_2.d(0xFF6B717B), outlineVariant = T_2.d(0xFF2C3036),
            scrim = v_2.b,
            surfaceBright = T_2.d(0xFF2A2E35), surfaceContainer = p.Page,
            surfaceContainerHigh = T_2.d(0xFF202328), surfaceContainerHighest = T_2.d(0xFF262A30),
            surfaceContainerLow = p.Track, surfaceContainerLowest = p.Card,
            surfaceDim = T_2.d(0xFF08090B),
        )
    } else {
        // Light mode sets onPrimary, onSecondary, onTertiary, onError and surfaceBright all to
        // v_2.c; surfaceDim is the grey of outlineVariant.
        O(
            primary = p.Accent, onPrimary = v_2.c, primaryContainer = T_2.d(0xFFDDE7FF),
            onPrimaryContainer = T_2.d(0xFF0B2A6B), inversePrimary = T_2.d(0xFF9DBBFF),
            secondary = T_2.d(0xFF5E636B), onSecondary = v_2.c, secondaryContainer = T_2.d(0xFFD9E4FF),
            onSecondaryContainer = T_2.d(0xFF0B2A6B), tertiary = T_2.d(0xFF1E7FBF), onTertiary = v_2.c,
            tertiaryContainer = T_2.d(0xFFD5ECFF), onTertiaryContainer = T_2.d(0xFF06243A),
            background = p.Page, onBackground = p.Text, surface = p.Page, onSurface = p.Text,
            surfaceVariant = p.Track, onSurfaceVariant = T_2.d(0xFF6E737C), surfaceTint = v_2.j,
            inverseSurface = LiquidColors.PageDark, inverseOnSurface = LiquidColors.TextDark,
            error = T_2.d(0xFFD9342B), onError = v_2.c,
            errorContainer = T_2.d(0xFFFFDAD5), onErrorContainer = T_2.d(0xFF5C1712),
            outline = T_2.d(0xFF9AA0A8), outlineVariant = T_2.d(0xFFDCDFE3),
            scrim = v_2.b,
            surfaceBright = v_2.c, surfaceContainer = T_2.d(0xFFE6E8EC),
            surfaceContainerHigh = T_2.d(0xFFFAFAFB), surfaceContainerHighest = T_2.d(0xFFEEF0F3),
            surfaceContainerLow = p.Track, surfaceContainerLowest = p.Card,
            surfaceDim = T_2.d(0xFFDCDFE3),
        )
    }
}

/** Material 3 scale built on one font family. -0.02 letterspacing on the large display
 * sizes, -0.01 on the next tier; page, sheet, row and pill roles come from [LiquidType]
 * with their own line heights, the rest use line heights of about 1.3× the font size. */
fun liquidTypography(family: o_2): L3_2 {
    // Display and body both get the same family, so the roles taken from type use the caller's
    // family just like the typographyStyle roles.
    val type = LiquidType(family, family)
    // Roles taken from type keep their own size and weight and replace only lineHeight. The rest
    // pass no lineHeight and get the 1.3× default: titleMedium at 17 gets 22, and bodyMedium at 15
    // gets 19.
    return L3_2(
        displayLarge = typographyStyle(family, 57, z_2.x, -0.02f),
        displayMedium = typographyStyle(family, 45, z_2.x, -0.02f),
        displaySmall = typographyStyle(family, 36, z_2.x, -0.01f),
        headlineLarge = K_2.a(type.pageTitle, lineHeight = a_2.D(40)),
        headlineMedium = typographyStyle(family, 28, z_2.x, -0.01f),
        headlineSmall = typographyStyle(family, 24, z_2.w),
        titleLarge = K_2.a(type.sheetTitle, lineHeight = a_2.D(26)),
        titleMedium = typographyStyle(family, 17, z_2.w),
        titleSmall = typographyStyle(family, 15, z_2.w),
        bodyLarge = K_2.a(type.row, lineHeight = a_2.D(22)),
        bodyMedium = typographyStyle(family, 15, z_2.u),
        bodySmall = K_2.a(type.rowSub, lineHeight = a_2.D(18)),
        labelLarge = K_2.a(type.pill, lineHeight = a_2.D(20)),
        labelMedium = typographyStyle(family, 13, z_2.v),
        labelSmall = typographyStyle(family, 12, z_2.v),
    )
}

/**
 * The default line height truncates rather than rounds: size 57 gives 74.1, so 74, and size 12
 * gives 15.6, so 15. letterSpacing is a fraction of the font size, so -0.02 on the 57 display size
 * narrows spacing by about 1.14 in the size's own unit.
 */
private fun typographyStyle(
    family: o_2,
    size: Int,
    weight: z_2,
    letterSpacing: Float = 0f,
    lineHeight: Int = (size * 1.3f).toInt(),
) = K_2(
    fontFamily = family,
    fontSize = a_2.D(size),
    fontWeight = weight,
    // letter spacing in em units
    letterSpacing = a_2.O(letterSpacing, 8589934592L),
    lineHeight = a_2.D(lineHeight),
)

/** Shared spring: `bouncy` uses 0.8 damping at stiffness 300, otherwise 0.9 damping at
 * stiffness 420. */
fun <T> moveSpring(
    bouncy: Boolean = false,
    visibility: T? = null,
): B_2<T> = if (bouncy) U_2(dampingRatio = 0.8f, stiffness = 300f, visibilityThreshold = visibility)
else U_2(dampingRatio = 0.9f, stiffness = 420f, visibilityThreshold = visibility)

/** [moveSpring] for integer offsets, settling within one pixel. */
fun slideSpring(visibility: Boolean = false): B_2<h_2> =
    moveSpring(bouncy = visibility, visibility = h_2(l_2.d(1, 1)))
