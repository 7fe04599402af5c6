/*
 * Lazy-list item holding two buttons. The first only sets the caller's naming flag to true and
 * never resets it, so whoever observes naming must set it back to false. The second hands the
 * click straight to the importM3u action from AddActions.
 */
package com.lorvilor.player.ui.library

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Buttons at the top of the playlists list: one starts naming a new playlist, the other
// imports a playlist from an .m3u file.
@Composable
fun LazyItemScope.PlaylistsNamingItem(actions: AddActions, naming: MutableState<Boolean>) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        FilledTonalButton(onClick = { naming.value = true }) { Text("New playlist") }
        // importM3u is used directly as the click handler, so it runs once per click with no
        // arguments.
        OutlinedButton(onClick = actions.importM3u) { Text("Import .m3u") }
    }
}
