/*
 * Returns the playback settings page as a composable lambda that reads one SwellSettings snapshot.
 * The toggles write a copied settings object through set, while the speed slider calls PlayerConn
 * directly.
 */
package com.lorvilor.player.ui.settings

import androidx.compose.runtime.Composable
import com.lorvilor.player.data.SwellSettings
import com.lorvilor.player.playback.PlaybackService
import com.lorvilor.player.playback.PlayerConn
import kotlin.math.roundToInt

internal fun PlaybackPageContent(s: SwellSettings): @Composable () -> Unit = @Composable {
    Toggle("Resume where you left off", "Reopen Swell (or press play on headphones) to continue the last queue", s.resume) { checked -> set { it.copy(resume = checked) } }
    // A running service re-reads settings so skipping applies at once; with no instance, only set
    // runs.
    Toggle("Skip silence", "Trims quiet gaps — handy for live recordings and podcasts", s.skipSilence) { checked -> set { it.copy(skipSilence = checked) }; PlaybackService.instance?.applySettings() }
    // Snapping example: a raw value of 1.23 becomes 1.23 × 20 = 24.6, which rounds to 25 and gives
    // 1.25.
    SliderRow("Default speed", s.speed, 0.5f..2f, 29, { v -> "%.2f×".format(v) }, { v ->
        // Snap to steps of 0.05
        val snapped = (v * 20).roundToInt() / 20f; PlayerConn.setSpeed(snapped)
    })
    Hint("Gapless playback is always on. Music pauses when headphones are unplugged and when another app plays sound.")
}
