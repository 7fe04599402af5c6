/*
 * Adapts a plain composable to a lambda with an s_2 receiver, ignoring that receiver.
 */
package com.lorvilor.player.ui.library

import androidx.compose.runtime.Composable
import z.s_2

class GlassPagesContent(
    private val pages: @Composable () -> Unit
) : @Composable s_2.() -> Unit {
    @Composable
    override fun invoke(scope: s_2) {
        pages()
    }
}
