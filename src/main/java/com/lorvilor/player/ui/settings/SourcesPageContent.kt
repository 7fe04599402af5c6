/*
 * Lays out the sources page: a song count hint, buttons that run the add and scan actions from
 * AddActions, and a toggle for scanning on open.
 */
package com.lorvilor.player.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import com.lorvilor.player.data.SwellSettings
import com.lorvilor.player.ui.library.AddActions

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
