/*
 * Lists four pages as rows in fixed order; a tap passes that page to go.
 */
package com.lorvilor.player.ui.settings

import androidx.compose.runtime.Composable

@Composable
internal fun RootPageTertiaryNav(go: (Page) -> Unit) {
    for (page in listOf(Page.Playback, Page.Sources, Page.Backup, Page.About)) {
        NavRow(page, { go(page) })
    }
}
