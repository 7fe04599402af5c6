/*
 * Draws the corner radius slider and its hint.
 */
package com.lorvilor.player.ui.settings

import androidx.compose.runtime.Composable
import com.lorvilor.player.data.SwellSettings
import kotlin.math.roundToInt

/** Corner radius slider of the shapes page, shown in whole dp. */
@Composable
internal fun RoundnessSliderContent(settings: SwellSettings) {
    val roundness = settings.roundness
    // The range is 0 to 36 and the label rounds, so 12.6 reads "13 dp"; each change passes set a
    // copy with only roundness replaced.
    SliderRow(
        "Corner radius",
        roundness,
        0.0f..36.0f,
        format = { "${it.roundToInt()} dp" },
        onChange = { v -> set { it.copy(roundness = v) } }
    )
    Hint("Covers, the mini-player, search and cards")
}
