/*
 * The root theme of the Compose UI. SwellTheme reads the settings and the now-playing art seed,
 * picks dark or light from the theme mode and the system night bits, resolves the schemes (with
 * the Christmas colours while that look is active), animates the chosen scheme, matches the
 * system bars and provides settings, the dark flag, brand colours, a density scaled by the text
 * scale, the chosen font and the sea glass style to everything inside.
 */
package com.lorvilor.player.ui.theme

import android.app.Activity
import android.content.res.Configuration
import android.view.View
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowInsetsControllerCompat
import com.lorvilor.player.data.ArtCache
import com.lorvilor.player.data.SettingsStore
import com.lorvilor.player.data.SwellSettings
import com.lorvilor.player.ui.glass.ProvideSeaGlass
import com.lorvilor.player.ui.glass.SeaGlassStyle

/** The settings, as SwellTheme provides them; outside the theme a default record. */
val LocalSettings = staticCompositionLocalOf { SwellSettings() }

/** Whether the dark scheme is in use; outside the theme dark. */
val LocalIsDark = staticCompositionLocalOf { true }

/** The brand colours of the resolved theme. */
val LocalBrand = staticCompositionLocalOf { Brand(Color.Black, Color.Blue, Color.Cyan, Color.White) }

/**
 * The theme root. Resolves the theme settings into an animated colour scheme, matches the system
 * bars to it and provides settings, dark flag, brand colours, typography, text scale and glass
 * style to [content].
 */
@Composable
fun SwellTheme(content: @Composable () -> Unit) {
    val context = LocalContext.current
    val s by SettingsStore.settings.collectAsState()
    val artSeed by ArtCache.nowSeed.collectAsState()
    val theme = s.theme
    val configuration = LocalConfiguration.current
    // 32 is the night-yes value of the night bits; an undefined night mode counts as light.
    val dark = when (theme.mode) {
        ThemeMode.System -> (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        ThemeMode.Light -> false
        ThemeMode.Dark, ThemeMode.Black -> true
    }
    // With art colours off the seed stays null, so a new cover does not re-resolve the theme.
    val seed = if (s.artColors) artSeed else null
    val xmasActive = Xmas.rememberActive()
    val resolved = remember(theme, seed, configuration.uiMode, context, xmasActive) {
        xmas(ThemeEngine.resolve(context, theme, seed), xmasActive)
    }
    val scheme = animateScheme(if (dark) resolved.dark else resolved.light)
    val view = LocalView.current
    if (!view.isInEditMode) {
        SideEffect { applyBarAppearance(view, dark) }
    }
    val family = Fonts.family(s.font)
    val density = LocalDensity.current
    CompositionLocalProvider(
        LocalSettings provides s,
        LocalIsDark provides dark,
        LocalBrand provides resolved.brand,
        // The user's text scale on top of the system font scale.
        LocalDensity provides Density(density.density, s.textScale * density.fontScale),
    ) {
        MaterialTheme(scheme, UiShapes, typography(family)) {
            ProvideSeaGlass(SeaGlassStyle(s.glass, s.glassStrength, s.glassTint), xmasWrap(content))
        }
    }
}

/**
 * Matches the activity's system bar icons to the theme: dark icons on light bars. A context that
 * is not itself an Activity leads to no change.
 */
private fun applyBarAppearance(view: View, dark: Boolean) {
    val window = (view.context as? Activity)?.window ?: return
    WindowInsetsControllerCompat(window, view).apply {
        isAppearanceLightStatusBars = !dark
        isAppearanceLightNavigationBars = !dark
    }
}

/**
 * The scheme with its main colours animated, all with one tween of UiMotion.SLOW. Keep the call
 * order fixed, since composables track each call site by its position.
 */
@Composable
private fun animateScheme(target: ColorScheme): ColorScheme {
    val spec = tween<Color>(UiMotion.SLOW)
    @Composable fun a(c: Color) = animateColorAsState(c, spec, label = "s").value
    return target.copy(
        primary = a(target.primary),
        onPrimary = a(target.onPrimary),
        primaryContainer = a(target.primaryContainer),
        onPrimaryContainer = a(target.onPrimaryContainer),
        secondary = a(target.secondary),
        secondaryContainer = a(target.secondaryContainer),
        onSecondaryContainer = a(target.onSecondaryContainer),
        tertiary = a(target.tertiary),
        tertiaryContainer = a(target.tertiaryContainer),
        onTertiaryContainer = a(target.onTertiaryContainer),
        background = a(target.background),
        surface = a(target.surface),
        onSurface = a(target.onSurface),
        onSurfaceVariant = a(target.onSurfaceVariant),
        surfaceContainerLow = a(target.surfaceContainerLow),
        surfaceContainer = a(target.surfaceContainer),
        surfaceContainerHigh = a(target.surfaceContainerHigh),
        surfaceContainerHighest = a(target.surfaceContainerHighest),
        outline = a(target.outline),
        outlineVariant = a(target.outlineVariant),
    )
}

/**
 * The Material type scale in [family]: headlines large and medium bold; headline small, the
 * titles and label large semi-bold; label small no smaller than MIN_TEXT_SP.
 */
private fun typography(family: FontFamily): Typography {
    val base = Typography()
    fun TextStyle.f() = copy(fontFamily = family)
    return Typography(
        displayLarge = base.displayLarge.f(),
        displayMedium = base.displayMedium.f(),
        displaySmall = base.displaySmall.f(),
        headlineLarge = base.headlineLarge.f().copy(fontWeight = FontWeight.Bold),
        headlineMedium = base.headlineMedium.f().copy(fontWeight = FontWeight.Bold),
        headlineSmall = base.headlineSmall.f().copy(fontWeight = FontWeight.SemiBold),
        titleLarge = base.titleLarge.f().copy(fontWeight = FontWeight.SemiBold),
        titleMedium = base.titleMedium.f().copy(fontWeight = FontWeight.SemiBold),
        titleSmall = base.titleSmall.f().copy(fontWeight = FontWeight.SemiBold),
        bodyLarge = base.bodyLarge.f(),
        bodyMedium = base.bodyMedium.f(),
        bodySmall = base.bodySmall.f(),
        labelLarge = base.labelLarge.f().copy(fontWeight = FontWeight.SemiBold),
        labelMedium = base.labelMedium.f(),
        labelSmall = base.labelSmall.f().copy(fontSize = MIN_TEXT_SP.sp),
    )
}
