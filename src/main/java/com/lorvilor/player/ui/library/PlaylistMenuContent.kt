/*
 * Fills a dropdown with Rename, Export and Delete entries for a playlist. Each entry's handler
 * changes the MutableState flags it was given and then closes the menu. Rename and Delete only set
 * their flags, and other code reacts to them. Export starts the activity-result launcher with a
 * file name taken from the playlist.
 */
package com.lorvilor.player.ui.library

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.lorvilor.player.data.Playlist

internal class PlaylistMenuContent(
    private val export: ActivityResultLauncher<String>,
    private val playlist: Playlist?,
    private val renaming: MutableState<Boolean>,
    private val menu: MutableState<Boolean>,
    private val deleting: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        DropdownMenuItem(text = { Text("Rename") }, onClick = remember { { onRenameClick(renaming, menu) } }, leadingIcon = { Icon(Icons.Default.Edit, contentDescription = null) })
        // Keyed on export and playlist, so a changed playlist, and with it a changed name, reaches
        // the next click instead of a stale capture.
        DropdownMenuItem(text = { Text("Export") }, onClick = remember(export, playlist) { { onExportClick(export, playlist, menu) } }, leadingIcon = { Icon(Icons.Default.Share, contentDescription = null) })
        DropdownMenuItem(text = { Text("Delete") }, onClick = remember { { onDeleteClick(deleting, menu) } }, leadingIcon = { Icon(Icons.Default.Delete, contentDescription = null) })
    }

    companion object {
        /**
         * The flag is set before the menu is cleared, so both writes land in one recomposition.
         */
        private fun onDeleteClick(deleting: MutableState<Boolean>, menu: MutableState<Boolean>) {
            deleting.value = true
            menu.value = false
        }

        private fun onRenameClick(renaming: MutableState<Boolean>, menu: MutableState<Boolean>) {
            renaming.value = true
            menu.value = false
        }

        private fun onExportClick(export: ActivityResultLauncher<String>, playlist: Playlist?, menu: MutableState<Boolean>) {
            // A null playlist falls back to a fixed name. For example, a playlist named Road Trip
            // launches with "Road Trip.m3u", and a null playlist launches with "playlist.m3u".
            val name = playlist?.name ?: "playlist"
            export.launch("$name.m3u")
            // The menu closes right after launch, whatever the launcher does afterward.
            menu.value = false
        }
    }
}
