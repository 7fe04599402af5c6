/*
 * Draws one queue row as a clickable strip whose background depends on whether the row is current.
 * The strip holds a 44-unit cover, with a Playing overlay when current, then a title and artist
 * column faded by QueueRowAlpha, then a drag handle tied to reorder. QueueRow builds one per entry
 * as its dismissible content.
 */
package com.lorvilor.player.ui.player

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.DragHandle
import androidx.compose.material.icons.rounded.GraphicEq
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.lorvilor.player.data.ArtShape
import com.lorvilor.player.data.Song
import com.lorvilor.player.playback.PlayState
import com.lorvilor.player.ui.common.Cover
import com.lorvilor.player.ui.common.ReorderState
import com.lorvilor.player.ui.common.dragHandle
import com.lorvilor.player.ui.common.shapeFor

internal class QueueRowContent(
    private val current: Boolean,
    private val index: Int,
    private val st: State<PlayState>,
    private val reorder: ReorderState,
    private val entry: QEntry,
    private val haptic: () -> Unit,
    private val song: Song,
) {
    @Composable
    operator fun invoke() {
        val c = MaterialTheme.colorScheme
        // The QueueEntryJump is rebuilt when index changes, so a click always jumps to the row's
        // present index, not a stale one.
        val onClick = remember(index) { QueueEntryJump(index) }
        // Row: cover, title column and drag handle
        Row(
            Modifier.fillMaxWidth()
                .background(if (current) c.secondaryContainer else c.surfaceContainerLow)
                .clickable(onClick = onClick)
                .padding(start = 20.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Box holding the cover and the playing overlay
            Box(contentAlignment = Alignment.Center) {
                val coverSize = 44.dp
                // The shape is built from ArtShape.Rounded at the cover size. The overlay uses
                // the same values, so both outlines match.
                val shape = shapeFor(ArtShape.Rounded, coverSize)
                Cover(song, coverSize, shape)
                if (current) {
                    Box(
                        Modifier.size(coverSize).clip(shape).background(Color.Black.copy(alpha = 0.4f)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(Icons.Rounded.GraphicEq, "Playing", tint = Color.White)
                    }
                }
            }
            Spacer(Modifier.width(14.dp))
            // The alpha block is rebuilt when index or st changes, so the fade follows the current
            // queue position.
            val alpha = remember(index, st) { QueueRowAlpha(index, st) }
            // Column with title and artist
            Column(Modifier.weight(1f).graphicsLayer(alpha)) {
                Text(song.title, color = if (current) c.onSecondaryContainer else c.onSurface,
                    overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.bodyLarge)
                Text(song.artist, color = c.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.bodySmall)
            }
            // The icon's modifier comes from dragHandle with reorder, entry.key and haptic. That
            // key must match the one QueueRow passes to draggedItem for the same entry.
            Icon(
                Icons.Rounded.DragHandle, "Drag to reorder",
                Modifier.padding(12.dp).dragHandle(reorder, entry.key, haptic),
                tint = c.onSurfaceVariant,
            )
        }
    }
}
