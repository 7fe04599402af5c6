/*
 * Shows three switches for song lists: cover art, song length and row dividers, each bound to one
 * Boolean in the settings.
 */
package com.lorvilor.player.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.lorvilor.player.data.SwellSettings

internal class ListsPageTogglesLambda(private val s: SwellSettings) {
    @Composable
    fun invoke() {
        // Each toggle reads its current value from s and, when flipped, calls set with a settings
        // copy changing only that field.
        Toggle(
            "Show covers",
            "Turn off for a text-only list with track numbers",
            s.listArt,
            remember<(Boolean) -> Unit> { { v -> set { it.copy(listArt = v) } } }
        )
        Toggle(
            "Show song length",
            null,
            s.showDurations,
            remember<(Boolean) -> Unit> { { v -> set { it.copy(showDurations = v) } } }
        )
        Toggle(
            "Dividers between rows",
            null,
            s.dividers,
            remember<(Boolean) -> Unit> { { v -> set { it.copy(dividers = v) } } }
        )
    }
}
