/*
 * Builds the mini player settings: a style picker with that style's description, a progress
 * switch, and a conditional skip switch.
 */
package com.lorvilor.player.ui.settings

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.lorvilor.player.data.MiniStyle
import com.lorvilor.player.data.SwellSettings

internal class MiniPageLambda(private val s: SwellSettings) {
    @Composable
    fun invoke() {
        // The choice drives both the description below and whether the skip switch appears, since
        // both read s.miniStyle.
        Segmented(
            MiniStyle.entries,
            s.miniStyle,
            remember<(MiniStyle) -> String> { { it.label } },
            remember<(MiniStyle) -> Unit> { { v -> set { it.copy(miniStyle = v) } } }
        )
        Hint(s.miniStyle.desc)
        // Toggles miniProgress through set, copying the settings with only that field changed.
        Toggle(
            "Progress",
            null,
            s.miniProgress,
            remember<(Boolean) -> Unit> { { v -> set { it.copy(miniProgress = v) } } }
        )
        // The pill style has no room for a skip button
        AnimatedVisibility(
            visible = s.miniStyle != MiniStyle.Pill,
            content = { MiniPageSkipLambda(s).invoke(this) }
        )
    }
}
