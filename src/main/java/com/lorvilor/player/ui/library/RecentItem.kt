/*
 * One group row for the newest songs, which opens the Recent screen when tapped.
 */
package com.lorvilor.player.ui.library

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.History
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.lorvilor.player.data.ArtShape
import com.lorvilor.player.data.Library
import com.lorvilor.player.data.Song
import com.lorvilor.player.data.SongSort
import com.lorvilor.player.ui.Nav
import com.lorvilor.player.ui.Screen
import com.lorvilor.player.ui.common.plural

// The "Recently added" group row over the first 100 songs by date added; opens the Recent screen.
@Composable
fun LazyItemScope.RecentItem(songs: List<Song>, nav: Nav) {
    // The sort runs again only when songs changes, and take(100) caps the result: 250 songs give
    // 100, 30 give 30.
    val recent = remember(songs) { Library.sorted(songs, SongSort.Added, false).take(100) }
    // The first recent song supplies the row's art, or null when songs is empty.
    GroupRow(recent.firstOrNull(), "Recently added", plural(recent.size, "song"), ArtShape.Rounded, Icons.Rounded.History, { nav.go(Screen.Recent) })
}
