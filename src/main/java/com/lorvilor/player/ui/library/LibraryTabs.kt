/*
 * Emits one tab per start tab and marks as selected the one whose index matches the pager's
 * current page. A click scrolls the pager to that page.
 */
package com.lorvilor.player.ui.library

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.lorvilor.player.data.StartTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LibraryTabs(
    private val tabs: List<StartTab>,
    private val pager: PagerState,
    private val scope: CoroutineScope
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        for (idx in tabs.indices) {
            // Tab order must match page order; clicks launch the suspending animateScrollToPage in
            // the supplied scope.
            Tab(
                selected = pager.currentPage == idx, onClick = {
                scope.launch { pager.animateScrollToPage(idx) }
            }, text = { Text(tabs[idx].label) })
        }
    }
}
