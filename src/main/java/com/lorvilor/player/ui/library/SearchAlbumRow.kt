/*
 * Renders the album at an index as a GroupRow with its first song's art, its title and its artist,
 * shaped by settings.listArtShape, and opens the album by its key on tap.
 */
package com.lorvilor.player.ui.library

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.lorvilor.player.data.Album
import com.lorvilor.player.data.SwellSettings
import com.lorvilor.player.ui.Nav
import com.lorvilor.player.ui.Screen

class SearchAlbumRow(
    val items: List<Album>,
    val settings: SwellSettings,
    val nav: Nav,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val item = items[index]
        // first() throws if the album has no songs.
        GroupRow(
            art = item.songs.first(),
            title = item.title,
            sub = item.artist,
            shape = settings.listArtShape,
            onClick = { nav.go(Screen.AlbumS(item.key)) },
        )
    }
}
