/*
 * Wraps a call to playFrom with playable and song as a callback that takes no arguments.
 */
package com.lorvilor.player.ui.library

import com.lorvilor.player.data.Song
import com.lorvilor.player.ui.common.playFrom

internal class PlayFromAction(private val playable: List<Song>, private val song: Song) : () -> Unit {
    override fun invoke() {
        playFrom(playable, song)
    }
}
