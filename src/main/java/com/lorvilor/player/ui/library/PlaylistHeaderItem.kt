/*
 * Renders the header at the top of a playlist's lazy list. With no playable songs it shows an
 * empty-state message. Otherwise it passes the first song, the playlist name, the "Playlist"
 * label, an art shape and the full playable list to Hero.
 */
package com.lorvilor.player.ui.library

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvilor.player.data.ArtShape
import com.lorvilor.player.data.Playlist
import com.lorvilor.player.data.Song
import com.lorvilor.player.ui.theme.LocalSettings

internal class PlaylistHeaderItem(private val playable: List<Song>, private val playlist: Playlist) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // Only the playable list decides this branch; the playlist's own contents are not checked.
        if (playable.isEmpty()) {
            Column(Modifier.padding(24.dp)) {
                Text("Empty playlist", style = MaterialTheme.typography.titleMedium)
                Text("Add songs from any song's ⋮ menu → Add to playlist.", color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        } else {
            // first() is safe here because the empty case was handled above.
            val song = playable.first()
            val name = playlist.name
            val artShape = LocalSettings.current.artShape
            // Circle becomes Rounded for this header, and any other shape from settings passes
            // through unchanged. For example, Circle yields Rounded, while Rounded stays Rounded.
            Hero(song, name, "Playlist", if (artShape == ArtShape.Circle) ArtShape.Rounded else artShape, playable)
        }
    }
}
