/*
 * Decides whether a swipe on a queue row takes effect. For any value other than Settled on a
 * non-current entry, it removes index i through PlayerConn, once, and returns true; otherwise it returns
 * false.
 */
package com.lorvilor.player.ui.player

import androidx.compose.material3.SwipeToDismissBoxValue
import com.lorvilor.player.playback.PlayerConn

internal class QueueDismissCheck(
    private val current: Boolean,
    private val i: Int,
) : (SwipeToDismissBoxValue) -> Boolean {

    // The box asks again once the row has slid out; only the first yes removes the entry, or the
    // one after it would go too.
    private var done = false

    override fun invoke(v: SwipeToDismissBoxValue): Boolean {
        // The playing entry cannot be swiped away
        return if (v != SwipeToDismissBoxValue.Settled && !current) {
            if (!done) PlayerConn.removeAt(i)
            done = true
            true
        } else {
            false
        }
    }
}
