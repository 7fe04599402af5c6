/*
 * Builds the content for one queue position. It looks up the song for the QEntry, and when one is
 * found it places a QueueRowContent in a dismissible container inside a box that follows the
 * reorder drag. The QueueDismissCheck is rebuilt when the index or the current flag changes, and
 * the dismiss state always asks the latest one, so removal always hits the right position.
 */
package com.lorvilor.player.ui.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import com.lorvilor.player.data.Song
import com.lorvilor.player.playback.PlayState
import com.lorvilor.player.ui.common.ReorderState
import com.lorvilor.player.ui.common.draggedItem

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun QueueRow(
    index: Int,
    entry: QEntry,
    byId: Map<String, Song>,
    reorder: ReorderState,
    st: State<PlayState>,
    haptic: () -> Unit,
) {
    // An entry with no song in byId draws nothing.
    val song = byId[entry.id] ?: return
    val current = index == st.value.index
    val check by rememberUpdatedState(remember(current, index) { QueueDismissCheck(current, index) })
    val dismissState = rememberSwipeToDismissBoxState(confirmValueChange = { check(it) })
    // The box modifier comes from draggedItem with entry.key, the same key the row's drag handle
    // uses.
    Box(Modifier.draggedItem(reorder, entry.key)) {
        // The current entry cannot be swiped either way; QueueDismissCheck also refuses it.
        SwipeToDismissBox(
            dismissState,
            backgroundContent = { Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.errorContainer)) },
            enableDismissFromStartToEnd = !current,
            enableDismissFromEndToStart = !current,
        ) {
            QueueRowContent(current, index, st, reorder, entry, haptic, song)()
        }
    }
}
