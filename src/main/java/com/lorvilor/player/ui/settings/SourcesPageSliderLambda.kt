/*
 * Shows the minimum-length slider and its hint, and turns each slider value into a settings update
 * through set.
 */
package com.lorvilor.player.ui.settings

import androidx.compose.runtime.Composable
import com.lorvilor.player.data.SwellSettings
import kotlin.math.roundToInt

/**
 * The "Shorter than" slider of the Sources page plus its hint.
 */
internal class SourcesPageSliderLambda(private val s: SwellSettings) {
    companion object {
        fun formatSeconds(f: Float): String {
            // Values under one second read "Show all"; any other value is rounded, so 44.6 gives
            // "45 s".
            return if (f < 1.0f) "Show all" else "${f.roundToInt()} s"
        }

        /**
         * Hands set a transform of the current settings: a slider value of 37 gives 37/15 ≈ 2.47,
         * which rounds to 2, so 30 is stored.
         */
        fun setMinSeconds(f: Float) = set { withMinSeconds(f, it) }

        // Snaps the slider value to whole 15-second steps.
        fun withMinSeconds(f: Float, s: SwellSettings) = s.copy(minSeconds = (f / 15).roundToInt() * 15)
    }

    @Composable
    operator fun invoke() {
        SliderRow(
            label = "Shorter than",
            value = s.minSeconds.toFloat(),
            format = { formatSeconds(it) },
            range = 0f..120f,
            steps = 7,
            onChange = { setMinSeconds(it) },
        )
        Hint("Hides ringtones and voice notes from the library")
    }
}
