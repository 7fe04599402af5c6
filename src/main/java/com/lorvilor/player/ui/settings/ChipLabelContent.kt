/*
 * Builds the pickers for the colours settings. Each theme picker gets th, which takes a
 * ThemeConfig-to-ThemeConfig transform. Each handler builds that transform with copy, so only
 * mode, source or seed changes and the rest of the config is kept. Which swatch is selected is
 * worked out from the current config, not stored. A preset is selected when the source is Seed and
 * its seed matches, and Custom covers any Seed value that matches no preset. The art-colours
 * toggle does the same thing on SwellSettings through set.
 */
package com.lorvilor.player.ui.settings

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvilor.player.data.SwellSettings
import com.lorvilor.player.ui.theme.ColorPreset
import com.lorvilor.player.ui.theme.ColorSource
import com.lorvilor.player.ui.theme.ThemeConfig
import com.lorvilor.player.ui.theme.ThemeEngine
import com.lorvilor.player.ui.theme.ThemeMode
import com.lorvilor.player.ui.theme.colorPresets

/** @param label maps the option value to its shown text. */
@Composable
internal fun <T : Any> Chips(
    options: List<T>,
    selected: T,
    label: (T) -> String,
    onPick: (T) -> Unit,
) {
    // FlowRow wraps chips onto new lines when they overflow the width. Selection is tested with
    // ==, so equal values in options all show as selected, and a selected value missing from
    // options leaves no chip checked.
    @OptIn(ExperimentalLayoutApi::class)
    androidx.compose.foundation.layout.FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier.fillMaxWidth().padding(bottom = 4.dp),
    ) {
        options.forEach { opt ->
            val isSelected = opt == selected
            FilterChip(
                selected = isSelected,
                onClick = { onPick(opt) },
                label = { Text(label(opt)) },
                leadingIcon = if (isSelected) {
                    { Icon(Icons.Filled.Check, contentDescription = null) }
                } else {
                    null
                },
                shape = CircleShape,
            )
        }
    }
}

/** Label and selection handling for the theme-mode picker. */
private object ColoursModeContent {
    /**
     * Gives th a transform built from withMode, so the new mode is applied to whatever config th
     * passes in, not to a config captured here.
     */
    fun onModeSelected(m: ThemeMode, th: ((ThemeConfig) -> ThemeConfig) -> Unit) =
        th { withMode(m, it) }

    fun withMode(mode: ThemeMode, config: ThemeConfig) = config.copy(mode = mode)
    fun modeLabel(mode: ThemeMode): String = mode.label
}

/** The light/dark scheme picker, with a hint describing the chosen mode. */
@Composable
internal fun ColoursModeRow(theme: ThemeConfig, th: ((ThemeConfig) -> ThemeConfig) -> Unit) {
    Segmented(
        options = ThemeMode.entries,
        selected = theme.mode,
        label = ColoursModeContent::modeLabel,
        onSelect = { ColoursModeContent.onModeSelected(it, th) },
    )
    // The hint follows theme.mode, not the tapped option, so it changes only after th's update
    // comes back as a new theme.
    Hint(
        when (theme.mode) {
            ThemeMode.System -> "Switches between light and dark with your phone's setting"
            ThemeMode.Light -> "Always light"
            ThemeMode.Dark -> "Always dark"
            ThemeMode.Black -> "Pure black backgrounds — saves battery on OLED screens"
        },
    )
}

/** "Use the playing song's cover": stores whether the app takes its colours from the album art. */
private object ArtColorsToggleContent {
    /**
     * Passes set a transform that copies the given settings with only artColors replaced.
     */
    fun onArtColorsChanged(enabled: Boolean) = set { withArtColors(enabled, it) }

    fun withArtColors(enabled: Boolean, settings: SwellSettings) = settings.copy(artColors = enabled)
}

@Composable
internal fun ArtColorsToggle(settings: SwellSettings) {
    Toggle(
        "Use the playing song's cover",
        "The whole app takes its colours from the album art. Songs without art use the colours below.",
        settings.artColors,
        ArtColorsToggleContent::onArtColorsChanged,
    )
}

/**
 * Custom colour: keeps the current seed when it is already the custom one, otherwise starts from a
 * fixed default seed. Either way the source becomes [ColorSource.Seed].
 */
private fun selectCustomSeed(customSelected: Boolean, th: ((ThemeConfig) -> ThemeConfig) -> Unit) =
    th {
        // Example: if the seed is already the custom one, tapping Custom keeps it. After a preset,
        // System or Classic, customSelected is false and the fixed default replaces the seed.
        it.copy(
            source = ColorSource.Seed,
            seed = if (customSelected) it.seed else ThemeEngine.seedFrom(200f, 60f),
        )
    }

/** Makes a preset's seed the colour source. */
private fun selectPresetSeed(p: ColorPreset, th: ((ThemeConfig) -> ThemeConfig) -> Unit) =
    th { it.copy(source = ColorSource.Seed, seed = p.seed) }

/** The custom-colour panel: a picked colour becomes the seed. */
@Composable
internal fun SeedPickerContent(theme: ThemeConfig, th: ((ThemeConfig) -> ThemeConfig) -> Unit) {
    // Every pick also forces the source to Seed, so picking here while System or Classic is active
    // switches the source as well.
    CustomColorPicker(
        seed = theme.seed,
        onPick = { picked -> th { it.copy(source = ColorSource.Seed, seed = picked) } },
    )
}

/**
 * Only the source changes, and seed stays as it was in the config.
 */
private fun selectSystemSource(th: ((ThemeConfig) -> ThemeConfig) -> Unit) =
    th { it.copy(source = ColorSource.System) }

private fun selectClassicSource(th: ((ThemeConfig) -> ThemeConfig) -> Unit) =
    th { it.copy(source = ColorSource.Classic) }

/** The colour-source swatches: system, the classic teal, each preset and a custom colour. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun SeedSourceRow(theme: ThemeConfig, context: Context, th: ((ThemeConfig) -> ThemeConfig) -> Unit) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        modifier = Modifier.padding(vertical = 8.dp),
    ) {
        // System: only offered where the device provides its own colours.
        if (ThemeEngine.systemColorsAvailable) {
            // remember computes the system seed once and keeps it across recompositions. This line
            // runs only when systemColorsAvailable is true.
            val systemSeed = remember { ThemeEngine.systemSeed(context)!! }
            Swatch(
                name = "System",
                seed = systemSeed,
                style = theme.style,
                selected = theme.source == ColorSource.System,
                icon = { Icon(Icons.Filled.Settings, contentDescription = null) },
                onClick = { selectSystemSource(th) },
            )
        }
        // Classic: a fixed teal seed.
        Swatch(
            name = "Teal",
            seed = 0xFF1E88A8.toInt(),
            style = theme.style,
            selected = theme.source == ColorSource.Classic,
            onClick = { selectClassicSource(th) },
        )
        // A preset is selected only when the source is Seed. Under System or Classic no preset is
        // selected, even if the stored seed matches one.
        colorPresets.forEach { p ->
            val chosen = theme.source == ColorSource.Seed && theme.seed == p.seed
            Swatch(
                name = p.name,
                seed = p.seed,
                style = theme.style,
                selected = chosen,
                onClick = { selectPresetSeed(p, th) },
            )
        }
        // Custom: selected whenever the seed matches no preset.
        val customSelected = theme.source == ColorSource.Seed &&
            colorPresets.none { it.seed == theme.seed }
        Swatch(
            name = "Custom",
            seed = if (customSelected) theme.seed else null,
            style = theme.style,
            selected = customSelected,
            canEdit = !customSelected,
            onClick = { selectCustomSeed(customSelected, th) },
        )
    }
}
