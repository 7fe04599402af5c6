/*
 * Lists four pages as rows in fixed order; a tap passes that page to go.
 */
package com.lorvilor.player.ui.settings

import androidx.compose.runtime.Composable

@Composable
internal fun RootPageSecondaryNav(go: (Page) -> Unit) {
    for (page in listOf(Page.Lists, Page.Player, Page.Mini, Page.Widgets)) {
        NavRow(page, { go(page) })
    }
}
