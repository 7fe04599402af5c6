/*
 * Draws the song at an index of items as a SongRow, paired with an ArtistSongClick built from this
 * list's artist and that song.
 */
package com.lorvilor.player.ui.library

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.lorvilor.player.data.Artist
import com.lorvilor.player.data.Song
import com.lorvilor.player.ui.common.SongRow

class ArtistSongItem(private val items: List<Song>, private val artist: Artist) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        val song = items[index]
        // Keyed on artist and song, so the click object is rebuilt only when either one changes.
        SongRow(song, remember(artist, song) { ArtistSongClick(artist, song) })
    }
}
