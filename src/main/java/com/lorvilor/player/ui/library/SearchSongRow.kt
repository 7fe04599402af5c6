/*
 * Renders the song at an index as a SongRow whose tap hands every hit, plus that song, each passed
 * through toRow, to playSongFrom.
 */
package com.lorvilor.player.ui.library

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.lorvilor.player.data.Song
import com.lorvilor.player.ui.common.SongRow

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
        SongRow(song = song, onClick = {
            playSongFrom(
                hits.map { it.toRow() },
                song.toRow(),
            )
        })
    }
}
