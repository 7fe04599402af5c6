/*
 * The library screen, the app's root: the songs in the library, and what the header shows of a
 * running scan or import.
 */
package com.lorvilor.player.ui.library

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvilor.player.data.Library
import com.lorvilor.player.ui.common.SongRow
import com.lorvilor.player.ui.common.playFrom

@Composable
fun LibraryScreen() {
    val songs by Library.songs.collectAsState()
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        Text("Swell", Modifier.padding(start = 20.dp, top = 8.dp), color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.headlineMedium)
        LazyColumn { items(songs, key = { it.id }) { s -> SongRow(s, onPlay = { playFrom(songs, s) }) } }
    }
}

/**
 * A running scan or import: [done] is null while it is still opening its source, and [progress]
 * is null while the total is not known yet.
 */
data class ImportState(val label: String, val done: Int? = null, val progress: ImportProgress? = null)

/** How far a scan or import with a known [total] has come. */
data class ImportProgress(val done: Int, val total: Int) {
    val fraction: Float get() = if (total > 0) done.toFloat() / total else 0f
}
