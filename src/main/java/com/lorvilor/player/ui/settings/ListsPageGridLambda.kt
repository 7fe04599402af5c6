/*
 * Shows the album grid switch and, beneath it, the column picker while the grid is on.
 */
package com.lorvilor.player.ui.settings

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.lorvilor.player.data.SwellSettings

internal class ListsPageGridLambda(private val s: SwellSettings) {
    @Composable
    fun invoke() {
        Toggle(
            "Show as a grid",
            "Off shows albums as a list",
            s.albumGrid,
            remember<(Boolean) -> Unit> { { v -> set { it.copy(albumGrid = v) } } }
        )
        // Visibility follows s.albumGrid, animating the column picker in or out when the switch
        // flips; the picker receives this block's scope.
        AnimatedVisibility(
            visible = s.albumGrid,
            content = { ListsPageGridColumnsLambda(s).invoke(this) }
        )
    }
}
