/*
 * Decides whether a swipe on a queue row takes effect. For any value other than Settled on a
 * non-current entry, it removes index i through PlayerConn and returns true; otherwise it returns
 * false.
 */
package com.lorvilor.player.ui.player

import com.lorvilor.player.playback.PlayerConn

internal class QueueDismissCheck(
    private val current: Boolean,
    private val i: Int,
) : (R.Z2_2) -> Boolean {

    override fun invoke(v: R.Z2_2): Boolean {
        // The playing entry cannot be swiped away
        val removed = if (v != R.Z2_2.Settled && !current) {
            PlayerConn.removeAt(i)
            true
        } else {
            false
        }
        return removed
    }
}
