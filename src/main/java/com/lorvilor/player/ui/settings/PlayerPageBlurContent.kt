/*
 * Returns only the blur-and-dim slider, scoped to AnimatedVisibilityScope so a parent can animate
 * it in and out.
 */
package com.lorvilor.player.ui.settings

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.lorvilor.player.data.SwellSettings
import kotlin.math.roundToInt

internal fun PlayerPageBlurContent(s: SwellSettings): @Composable AnimatedVisibilityScope.() -> Unit = @Composable {
    // The value is shown as a percent, so 0.37 reads 37%.
    SliderRow("Blur & dim", s.blurStrength, 0f..1f, format = { v -> "${(v * 100).roundToInt()}%" }, onChange = { v -> set { it.copy(blurStrength = v) } })
}
