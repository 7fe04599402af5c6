/*
 * Draws the song at an index of items as a SongRow, with a PlayFromAction built from the
 * separate songs list.
 */
package com.lorvilor.player.ui.library

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.lorvilor.player.data.Song
import com.lorvilor.player.ui.common.SongRow

class SongsTabRow(private val items: List<Song>, private val songs: List<Song>) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // The index must lie within items, or the lookup throws.
        val song = items[index]
        // Keyed on songs and song, so a new songs list or song rebuilds the action.
        SongRow(song, remember(songs, song) { PlayFromAction(songs, song) })
    }
}
