/*
 * Shows the mini player's skip button switch as the content of an animated visibility block;
 * flipping it calls set with a settings copy carrying the new miniSkip.
 */
package com.lorvilor.player.ui.settings

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.lorvilor.player.data.SwellSettings

internal class MiniPageSkipLambda(private val s: SwellSettings) {
    @Composable
    fun invoke(scope: AnimatedVisibilityScope) {
        Toggle(
            "Skip button",
            null,
            s.miniSkip,
            remember<(Boolean) -> Unit> { { v -> set { it.copy(miniSkip = v) } } }
        )
    }
}
