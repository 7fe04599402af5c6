/*
 * Graphics-layer block that gives a queue row alpha 0.55 or 1.0. With current index 5, row 2 gets
 * 0.55 and rows 5 and above get 1.0.
 */
package com.lorvilor.player.ui.player

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.lorvilor.player.playback.PlayState

internal class QueueRowAlpha(
    private val i: Int,
    private val st: State<PlayState>,
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // Entries before the current one are dimmed
        graphicsLayer.alpha = if (i < st.value.index) 0.55f else 1.0f
    }
}
