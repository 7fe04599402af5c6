/*
 * Renders the playback queue sheet as a header row with the live song count and a Clear action,
 * followed by a lazy list of queue rows. The count is read from the shared player state, while the
 * rows are drawn from the separate entries list. Each row also receives the reorder state and the
 * haptic callback. Clearing goes through the companion, which empties the player's queue before
 * running the close callback.
 */
package com.lorvilor.player.ui.player

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvilor.player.data.Song
import com.lorvilor.player.playback.PlayerConn
import com.lorvilor.player.playback.PlayState
import com.lorvilor.player.ui.common.ReorderState

/** The queue sheet contents: a header with a clear button, then the reorderable entries. */
internal class QueueSheetContent(
    private val list: LazyListState,
    private val byId: Map<String, Song>,
    private val st: State<PlayState>,
    private val reorder: ReorderState,
    private val haptic: () -> Unit,
    private val onClose: () -> Unit,
    private val entries: SnapshotStateList<QEntry>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Row(
            modifier =
                Modifier.fillMaxWidth()
                    .padding(start = 24.dp, end = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight makes the title column take all remaining width, which pushes the Clear
            // button to the row's end.
            Column(modifier = Modifier.weight(1f)) {
                Text("Queue", style = MaterialTheme.typography.titleLarge)
                // Reading st.value here makes the header recompose whenever the player state
                // changes; the number counts the player's queue, not the entries list below.
                Text(
                    "${st.value.queue.size} songs · drag to reorder, swipe to remove",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            TextButton(onClick = { clearQueueAndClose(onClose) }) {
                Text("Clear")
            }
        }
        LazyColumn(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            state = list,
            contentPadding = PaddingValues(bottom = 32.dp),
        ) {
            // queueItemKey ignores the index and returns entry.key, so a row keeps its identity
            // and state when it moves; LazyColumn requires these keys to be unique across entries.
            itemsIndexed(entries, key = { index, entry -> queueItemKey(index, entry) }) { index, entry ->
                QueueRow(
                    index = index,
                    entry = entry,
                    byId = byId,
                    reorder = reorder,
                    st = st,
                    haptic = haptic,
                )
            }
        }
    }

    companion object {
        fun queueItemKey(
            index: Int,
            entry: QEntry,
        ): Any = entry.key

        fun clearQueueAndClose(onClose: () -> Unit) {
            // The queue is cleared before onClose runs, so the sheet is dismissed only after the
            // clear call has returned.
            PlayerConn.clearQueue()
            onClose()
        }
    }
}
