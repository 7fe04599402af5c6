/*
 * Click handler that asks PlayerConn to jump to the queue index it was built with.
 */
package com.lorvilor.player.ui.player

import com.lorvilor.player.playback.PlayerConn

internal class QueueEntryJump(private val i: Int) : () -> Unit {

    override fun invoke() {
        PlayerConn.jumpTo(i)
    }
}
