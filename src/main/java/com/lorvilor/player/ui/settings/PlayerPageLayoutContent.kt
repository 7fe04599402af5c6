/*
 * Builds the now-playing layout page: chips pick a NowPlayingLayout, the hint shows its
 * description, and a slider sets the cover size.
 */
package com.lorvilor.player.ui.settings

import androidx.compose.runtime.Composable
import com.lorvilor.player.data.NowPlayingLayout
import com.lorvilor.player.data.SwellSettings
import kotlin.math.roundToInt

internal fun PlayerPageLayoutContent(s: SwellSettings): @Composable () -> Unit = @Composable {
    Chips(NowPlayingLayout.entries, s.npLayout, { it.label }, { v -> set { it.copy(npLayout = v) } })
    Hint(s.npLayout.desc)
    // The cover size is shown as a percent, so 0.75 reads 75%.
    SliderRow("Cover size", s.artSize, 0.5f..1f, format = { v -> "${(v * 100).roundToInt()}%" }, onChange = { v -> set { it.copy(artSize = v) } })
}
