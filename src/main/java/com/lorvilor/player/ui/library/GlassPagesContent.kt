/*
 * Draws a plain composable as the content of a Box, ignoring its BoxScope.
 */
package com.lorvilor.player.ui.library

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope

class GlassPagesContent(
    private val pages: @Composable () -> Unit
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        pages()
    }
}
