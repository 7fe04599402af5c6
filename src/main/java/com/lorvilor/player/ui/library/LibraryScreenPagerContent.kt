/*
 * Maps a pager page to the tab composable for the StartTab at that index; only Playlists also
 * receives the add actions.
 */
package com.lorvilor.player.ui.library

import androidx.compose.runtime.Composable
import com.lorvilor.player.data.Song
import com.lorvilor.player.data.StartTab

// Content of the pager page for the tab at [page].
@Composable
fun LibraryScreenPagerContent(page: Int, tabs: List<StartTab>, songs: List<Song>, add: AddActions) {
    // tabs[page] throws when page is outside tabs, so the pager's page count must equal tabs.size.
    when (tabs[page]) {
        StartTab.Songs -> SongsTab(songs)
        StartTab.Albums -> AlbumsTab(songs)
        StartTab.Artists -> ArtistsTab(songs)
        StartTab.Folders -> FoldersTab(songs)
        StartTab.Playlists -> PlaylistsTab(songs, add)
    }
}
