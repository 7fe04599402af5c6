/*
 * Decides whether a swipe on a queue row takes effect. For any value other than Settled on a
 * non-current entry, it removes index i through PlayerConn and returns true; otherwise it returns
 * false.
 */
package com.lorvilor.player.ui.player

import androidx.compose.material3.SwipeToDismissBoxValue
import com.lorvilor.player.playback.PlayerConn

internal class QueueDismissCheck(
    private val current: Boolean,
    private val i: Int,
) : (SwipeToDismissBoxValue) -> Boolean {

    override fun invoke(v: SwipeToDismissBoxValue): Boolean {
        // The playing entry cannot be swiped away
        val removed = if (v != SwipeToDismissBoxValue.Settled && !current) {
            PlayerConn.removeAt(i)
            true
        } else {
            false
        }
        return removed
    }
}
