/*
 * Lists four pages as rows in fixed order; a tap passes that page to go.
 */
package com.lorvilor.player.ui.settings

import androidx.compose.runtime.Composable

@Composable
internal fun RootPagePrimaryNav(go: (Page) -> Unit) {
    for (page in listOf(Page.Colours, Page.Glass, Page.Text, Page.Shapes)) {
        NavRow(page, { go(page) })
    }
}
