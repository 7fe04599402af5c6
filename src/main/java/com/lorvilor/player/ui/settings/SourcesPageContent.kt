/*
 * Lays out the sources page: a song count hint, buttons that run the add and scan actions from
 * AddActions, and a toggle for scanning on open.
 *
 * Also renders the Sources page folder list from a shared list of tree URI strings. Because
 * trees.value is read during composition, this content recomposes when trees are added or removed.
 * Each row keeps a remembered display name and has two actions: a rescan launched on the given
 * coroutine scope, which tells how many songs it found, and an immediate removal through Library.
 */
package com.lorvilor.player.ui.settings

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.rounded.Folder
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvilor.player.data.Library
import com.lorvilor.player.data.SwellSettings
import com.lorvilor.player.ui.library.AddActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Library sources: song count, add and scan actions and the scan-on-open toggle. */
@Composable
internal fun SourcesPageContent(actions: AddActions, settings: SwellSettings, songs: State<List<*>>) {
    // Reads the songs state here, so the count follows the list; an empty list shows "0 songs in
    // Swell".
    Hint("${songs.value.size} songs in Swell")
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Button(actions.files) { Text("Add files") }
        Button(actions.folder) { Text("Add folder") }
    }
    OutlinedButton(actions.scan) { Text("Scan now") }
    // Switching the toggle passes set a copy of the settings with autoScan replaced.
    Toggle(
        "Scan when Swell opens",
        "Picks up new files in Music and Download automatically",
        settings.autoScan,
        { v -> set { it.copy(autoScan = v) } }
    )
    Hint("Share any audio file to Swell from another app to copy it into Swell's own library.")
}

/**
 * Folder list of the Sources page: a hint while no folder is added,
 * otherwise one row per folder tree with its readable name and two actions.
 */
internal class SourcesPageContent(
    private val trees: State<List<String>>,
    private val scope: CoroutineScope,
) {

    @Composable
    operator fun invoke() {
        // An empty list shows only the hint, with no rows or actions.
        if (trees.value.isEmpty())
            Hint("No folders added yet")
        else
            trees.value.forEach { tree ->
                // Last segment of the decoded tree URI, e.g. "Music" from "primary:Music".
                val friendly = remember(tree) {
                    // A tree ending in a colon, such as "primary:", leaves an empty tail and falls
                    // back to "Folder".
                    Uri.decode(tree).substringAfterLast(':').ifBlank { "Folder" }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(Icons.Rounded.Folder, null, tint = MaterialTheme.colorScheme.primary)
                    Spacer(Modifier.width(12.dp))
                    Text(
                        friendly,
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.bodyLarge
                    )
                    // Rescan runs inside scope.launch, so the click handler returns at once; the
                    // removal below is called directly.
                    IconButton(
                        onClick = { scope.launch { rescanFolder(tree) } },
                    ) {
                        Icon(Icons.Default.Refresh, "Rescan")
                    }
                    IconButton(
                        onClick = { Library.removeTree(tree) },
                    ) {
                        Icon(Icons.Default.Close, "Forget folder")
                    }
                }
            }
    }
}
