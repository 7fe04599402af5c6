/*
 * Renders the artist at an index as a circular GroupRow showing its first song's art, its name and
 * its song count, and opens that artist by name when tapped.
 */
package com.lorvilor.player.ui.library

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.lorvilor.player.data.ArtShape
import com.lorvilor.player.data.Artist
import com.lorvilor.player.ui.Nav
import com.lorvilor.player.ui.Screen
import com.lorvilor.player.ui.common.plural

class SearchArtistRow(
    val items: List<Artist>,
    val nav: Nav,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val item = items[index]
        // first() throws for an artist with no songs.
        GroupRow(
            art = item.songs.first(),
            title = item.name,
            sub = plural(item.songs.size, "song"),
            shape = ArtShape.Circle,
            onClick = { nav.go(Screen.ArtistS(item.name)) },
        )
    }
}
