/*
 * Renders one artist row of a lazy list by index: first song's art in a circle, the name, album
 * and song counts, and an ArtistClickAction built from nav and the artist.
 */
package com.lorvilor.player.ui.library

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.lorvilor.player.data.ArtShape
import com.lorvilor.player.data.Artist
import com.lorvilor.player.ui.Nav
import com.lorvilor.player.ui.common.plural

class ArtistsItemContent(
    private val items: List<Artist>,
    private val nav: Nav
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, idx: Int) {
        // idx must be within items, or the lookup throws.
        val item = items[idx]
        // Each artist needs at least one song, since first() throws on an empty list; remember
        // keyed on nav and item rebuilds the click action only when either changes.
        GroupRow(
            item.songs.first(),
            item.name,
            "${plural(item.albums, "album")} · ${plural(item.songs.size, "song")}", ArtShape.Circle,
            onClick = remember(nav, item) { ArtistClickAction(nav, item) }
        )
    }
}
