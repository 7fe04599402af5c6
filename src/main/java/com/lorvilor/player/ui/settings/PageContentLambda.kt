/*
 * Builds the content lambda for an animated settings screen. Each call receives the page being
 * shown and draws a top bar with a back arrow and that page's title, then a scrolling body chosen
 * by page. Navigation runs through the shared page state: the root page writes to it to move
 * forward, and the back arrow resets it to Root. At Root the arrow calls onBack instead. Every
 * page body reads the current settings value, so a settings change recomposes whichever page is
 * visible.
 */
package com.lorvilor.player.ui.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvilor.player.data.SwellSettings

/**
 * Content shown for one settings page: a top bar whose back button leaves the
 * screen from the root page and returns to the root page from any other one,
 * followed by the scrollable page body.
 */
internal fun pageContent(
    onBack: () -> Unit,
    page: MutableState<Page>,
    settings: State<SwellSettings>
): @Composable AnimatedContentScope.(Page) -> Unit = { targetPage ->
    Column(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface)
            .statusBarsPadding()
    ) {
        Row(
            Modifier.fillMaxWidth().padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Decides from targetPage, not page.value, so each animated copy acts on the page it
            // displays: from Colours the arrow sets page to Root, and from Root it leaves through
            // onBack.
            IconButton(onClick = {
                if (targetPage == Page.Root) {
                    onBack()
                } else {
                    page.value = Page.Root
                }
            }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
            Text(targetPage.title, style = MaterialTheme.typography.headlineSmall)
        }
        // Padding placed after verticalScroll sits inside the scrolled content, so the navigation
        // bar inset and the extra 32 dp of bottom space scroll with the last item rather than
        // clipping it.
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .navigationBarsPadding()
                .padding(bottom = 32.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            when (targetPage) {
                // Root is the only page given a callback; it stores the picked page in the shared
                // state, the same state the back arrow resets.
                Page.Root -> RootPage(settings.value) { page.value = it }
                Page.Colours -> ColoursPage(settings.value)
                Page.Text -> TextPage(settings.value)
                Page.Shapes -> ShapesPage(settings.value)
                Page.Glass -> GlassPage(settings.value)
                Page.Lists -> ListsPage(settings.value)
                Page.Player -> PlayerPage(settings.value)
                Page.Mini -> MiniPage(settings.value)
                Page.Widgets -> WidgetsPage(settings.value)
                Page.Playback -> PlaybackPage(settings.value)
                Page.Sources -> SourcesPage(settings.value)
                Page.Backup -> BackupPage()
                Page.About -> AboutPage()
            }
        }
    }
}
