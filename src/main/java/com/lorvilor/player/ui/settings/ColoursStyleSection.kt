/*
 * Shows one chip per PaletteStyle entry, labelled by each entry's label, and a hint describing the
 * selected style; picking a chip saves it through coloursPageTh.
 */
package com.lorvilor.player.ui.settings

import androidx.compose.runtime.Composable
import com.lorvilor.player.ui.theme.PaletteStyle
import com.lorvilor.player.ui.theme.ThemeConfig

@Composable
internal fun ColoursStyleSection(config: ThemeConfig) {
    // The update lambda copies the ThemeConfig it is given and changes only style, so every other
    // theme field keeps its value.
    Chips(PaletteStyle.entries, config.style, {
        it.label
    }, { st -> coloursPageTh { it.copy(style = st) } })
    Hint(
        when (config.style) {
            PaletteStyle.TonalSpot -> "Calm, balanced colours (Android's default)"
            PaletteStyle.Vibrant -> "Punchier, more saturated colours"
            PaletteStyle.Expressive -> "Playful — accents shift away from the seed hue"
            PaletteStyle.Fidelity -> "Stays as close to the chosen colour as possible"
            PaletteStyle.Content -> "Like Faithful, tuned for colours taken from images"
            PaletteStyle.Rainbow -> "Colourful accents on neutral surfaces"
            PaletteStyle.FruitSalad -> "Bold mix of neighbouring hues"
            PaletteStyle.Neutral -> "Barely-there colour, mostly greys"
            PaletteStyle.Monochrome -> "Black, white and greys only"
        },
    )
}
