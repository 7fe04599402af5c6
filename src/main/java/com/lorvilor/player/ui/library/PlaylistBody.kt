/*
 * Draws an overflow icon button and the dropdown menu it controls. The shared menu flag connects
 * them: the button sets it to true, and a dismiss request or any menu entry sets it to false. The
 * renaming, deleting and export values pass through unchanged to PlaylistMenuContent.
 */
package com.lorvilor.player.ui.library

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.lorvilor.player.data.Playlist

internal class PlaylistBody(
    private val menu: MutableState<Boolean>,
    private val export: ActivityResultLauncher<String>,
    private val playlist: Playlist?,
    private val renaming: MutableState<Boolean>,
    private val deleting: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        Box {
            IconButton(onClick = remember { { onOpenMenu(menu) } }, content = { Icon(Icons.Default.MoreVert, contentDescription = "Playlist options") })
            // Reading menu.value here subscribes this composition to the flag, so toggling it
            // recomposes the dropdown open or closed.
            val showMenu = menu.value
            // A new PlaylistMenuContent is created on every recomposition, so the current playlist
            // and export launcher always reach the entries.
            DropdownMenu(expanded = showMenu, onDismissRequest = remember { { onDismissMenu(menu) } }) { PlaylistMenuContent(export, playlist, renaming, menu, deleting)(this) }
        }
    }

    companion object {
        private fun onDismissMenu(menu: MutableState<Boolean>) {
            menu.value = false
        }

        private fun onOpenMenu(menu: MutableState<Boolean>) {
            menu.value = true
        }
    }
}
