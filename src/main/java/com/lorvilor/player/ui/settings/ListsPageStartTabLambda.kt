/*
 * Shows the start-tab setting as chips with a hint line below.
 */
package com.lorvilor.player.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.lorvilor.player.data.StartTab
import com.lorvilor.player.data.SwellSettings

internal class ListsPageStartTabLambda(private val s: SwellSettings) {
    @Composable
    fun invoke() {
        // Every StartTab entry becomes a chip named by its label; picking one calls set with a
        // settings copy holding that tab.
        Chips(
            StartTab.entries,
            s.startTab,
            remember<(StartTab) -> String> { { it.label } },
            remember<(StartTab) -> Unit> { { v -> set { it.copy(startTab = v) } } }
        )
        Hint("The tab Swell opens to")
    }
}
