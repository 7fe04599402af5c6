/*
 * Shows the album-grid column picker: a label above a segmented control, drawn as the content of
 * an animated visibility block.
 */
package com.lorvilor.player.ui.settings

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.lorvilor.player.data.SwellSettings

internal class ListsPageGridColumnsLambda(private val s: SwellSettings) {
    @Composable
    fun invoke(scope: AnimatedVisibilityScope) {
        Column {
            Text("Columns", style = MaterialTheme.typography.bodyLarge)
            // The options are fixed; their labels are just the numbers as text, and a pick stores
            // that number as gridColumns through set.
            Segmented(
                listOf(2, 3, 4),
                s.gridColumns,
                remember<(Int) -> String> { { "$it" } },
                remember<(Int) -> Unit> { { v -> set { it.copy(gridColumns = v) } } }
            )
        }
    }
}
