/*
 * Draws the top of the library screen entirely from state the caller owns: a title row whose
 * buttons navigate through nav or open the add menu through addMenu, a status row driven by busy,
 * and a tab row bound to pager. Nothing is stored here. Every change leaves through nav, the
 * addMenu flag or a pager scroll launched in scope.
 */
package com.lorvilor.player.ui.library

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.lorvilor.player.data.StartTab
import com.lorvilor.player.ui.Nav
import com.lorvilor.player.ui.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Library header: title row with search, add and settings buttons, import progress, and the tab row
// (hidden when the library is empty).
@Composable
fun LibraryScreenHeader(
    empty: Boolean,
    pager: PagerState,
    glass: Boolean,
    nav: Nav,
    actions: AddActions,
    addMenu: MutableState<Boolean>,
    busy: State<ImportState?>,
    tabs: List<StartTab>,
    scope: CoroutineScope,
) {
    // The title's weight of 1f takes all free width, which pushes the three buttons to the end of
    // the row.
    Row(Modifier.fillMaxWidth().padding(start = 20.dp, top = 8.dp, end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("Swell", Modifier.weight(1f), color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.headlineMedium)
        IconButton(onClick = { nav.go(Screen.Search) }) { Icon(Icons.Default.Search, "Search") }
        Box {
            // addMenu is the open flag shared with AddMenu: this button sets it to true, and the
            // callback passed to AddMenu sets it back to false.
            IconButton(onClick = { addMenu.value = true }) { Icon(Icons.Default.Add, "Add") }
            AddMenu(addMenu.value, { addMenu.value = false }, actions)
        }
        IconButton(onClick = { nav.go(Screen.Settings) }) { Icon(Icons.Default.Settings, "Settings") }
    }
    // Import progress.
    AnimatedVisibility(visible = busy.value != null) {
        // busy is read again inside the content because AnimatedVisibility keeps drawing it during
        // the exit animation, when busy.value may already be null; that is why every use below
        // allows s to be null.
        val s = busy.value
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
            Spacer(Modifier.width(10.dp))
            val p = s?.progress
            // done is 0 when the count is unknown, and real records whether a count exists at all.
            val done = s?.done ?: 0; val real = s?.done != null
            // Choosing the label, for example done = 12 and total 40: a label of "Importing Foo"
            // gives "Importing Foo · 12 of 40"; with no progress it gives "Scanning… 12 found";
            // with no done it gives "Opening Importing Foo…".
            val label = when {
                s == null -> ""
                !real -> "Opening ${s.label}…"
                p == null -> "Scanning… $done found"
                // The prefix is removed and written back so the verb appears only once; any label
                // without "Importing" falls to the next branch, which always shows "Scanning".
                s.label.startsWith("Importing") -> "Importing ${s.label.removePrefix("Importing ")} · $done of ${p.total}"
                else -> "Scanning ${s.label.removePrefix("Scanning ")} · $done of ${p.total}"
            }
            Column(Modifier.weight(1f)) {
                Text(label, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                // The bar appears only while a progress object with a total exists; the count-only
                // state shows just the text. While it leaves, p is null, and it shows full.
                AnimatedVisibility(visible = p != null) {
                    LinearProgressIndicator(progress = { p?.fraction ?: 1f }, modifier = Modifier.fillMaxWidth().padding(top = 4.dp).height(3.dp))
                }
            }
        }
    }
    // The tab row is left out when the library is empty. The selected tab follows
    // pager.currentPage, so swiping and tapping stay in step.
    if (!empty) ScrollableTabRow(
        selectedTabIndex = pager.currentPage,
        containerColor = if (glass) Color.Transparent else MaterialTheme.colorScheme.surface,
        edgePadding = 12.dp,
        divider = {}
    ) {
        // Tab i scrolls to pager page i, so the order of tabs must match the order
        // LibraryScreenPagerContent uses. animateScrollToPage is a suspend call, which is why it
        // is launched in scope.
        tabs.forEachIndexed { i, t ->
            Tab(
                selected = pager.currentPage == i, onClick = { scope.launch { pager.animateScrollToPage(i) } },
                text = {
                    Text(
                        t.label, fontWeight = FontWeight.Bold,
                        color = if (pager.currentPage == i) N3Pal.sage else N3TextMuted
                    )
                },
            )
        }
    }
}
