/*
 * Shows the song-row density picker and a hint.
 */
package com.lorvilor.player.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.lorvilor.player.data.ListDensity
import com.lorvilor.player.data.SwellSettings

internal class ListsPageDensityLambda(private val s: SwellSettings) {
    @Composable
    fun invoke() {
        // Offers every ListDensity entry; the lambdas are remembered so recomposition reuses them,
        // and a pick calls set to copy the settings with that density.
        Segmented(
            ListDensity.entries,
            s.density,
            remember<(ListDensity) -> String> { { it.label } },
            remember<(ListDensity) -> Unit> { { v -> set { it.copy(density = v) } } }
        )
        Hint("How tall each song row is")
    }
}
