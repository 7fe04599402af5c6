/*
 * Shows one playback speed as text, with all formatting delegated to speedLabel.
 */
package com.lorvilor.player.ui.player

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Label for one playback-speed option, formatted by [speedLabel]. */
internal class SpeedLabelContent(
    private val speed: Float,
) {
    @Composable
    operator fun invoke() {
        Text(speedLabel(speed))
    }
}
