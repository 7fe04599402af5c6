/*
 * Draws one segment's label on a single unwrapped line; label's result is cast to String, so it
 * must return one.
 */
package com.lorvilor.player.ui.settings

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class SegmentedLabelContent(private val label: (Any?) -> Any?, private val o: Any?) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(label(o) as String, softWrap = false, maxLines = 1, style = MaterialTheme.typography.labelMedium)
    }
}
