/*
 * Offers three fixed contrast levels, 0, 0.5 and 1, as a segmented control and saves the chosen
 * value into the theme's contrast field.
 */
package com.lorvilor.player.ui.settings

import androidx.compose.runtime.Composable
import com.lorvilor.player.ui.theme.ThemeConfig

@Composable
internal fun ColoursContrastSection(config: ThemeConfig) {
    Segmented(listOf(0f, 0.5f, 1f), config.contrast, {
        // Labels match exact floats, so any other value, such as 0.75, shows as High.
        if (it == 0f) "Standard" else if (it == 0.5f) "Medium" else "High"
    }, { f -> coloursPageTh { it.copy(contrast = f) } })
    Hint("Higher contrast makes text and buttons stand out more")
}
