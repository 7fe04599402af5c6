/*
 * Renders the song at an index as a SongRow whose tap plays every hit from that song.
 */
package com.lorvilor.player.ui.library

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.lorvilor.player.data.Song
import com.lorvilor.player.ui.common.SongRow
import com.lorvilor.player.ui.common.playFrom

class SearchSongRow(
    val items: List<Song>,
    val hits: List<Song>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // An index outside items throws; hits, not items, is the list handed over on tap.
        val song = items[index]
        SongRow(song = song, onPlay = {
            playFrom(
                hits,
                song,
            )
        })
    }
}
