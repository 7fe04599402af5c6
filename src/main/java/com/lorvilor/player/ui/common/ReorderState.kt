/*
 * Carries one lifted lazy-list item through start, drag and end. start records the item's index.
 * Each drag call adds to the offset, may ask onMove to swap the item with a neighbour, and may
 * launch a scroll. end reports the net move through onDrop and then resets everything. key and
 * offset are Compose state so the UI can redraw the lifted item, while startIndex and currentIndex
 * are plain fields.
 */
package com.lorvilor.player.ui.common

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Drag-to-reorder state for a lazy list. While an item is lifted, it is swapped with the
 * neighbour whose bounds its center enters, and the list auto-scrolls when the item comes
 * near a viewport edge. [onDrop] reports the overall move once the drag ends.
 */
class ReorderState(
    private val list: LazyListState,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val onMove: (from: Int, to: Int) -> Unit,
    private val onDrop: (from: Int, to: Int) -> Unit,
    private val canDrop: (Any) -> Boolean = { true },
) {
    /** Stable identity of the lifted item, or null when idle. */
    var key: Any? by mutableStateOf(null)
        private set

    /** Accumulated drag offset of the lifted item relative to its laid-out position. */
    var offset: Float by mutableFloatStateOf(0f)
        private set

    // Both indexes are -1 while idle, and end() only fires onDrop when both are at least 0 and
    // they differ.
    private var startIndex = -1
    private var currentIndex = -1

    /** Advances the drag by [position] pixels along the list axis. */
    fun drag(position: Float) {
        val k = key ?: return
        offset += position
        val items = list.layoutInfo.visibleItemsInfo
        val me = items.firstOrNull { it.key == k } ?: return
        val myTop = offset + me.offset
        val centerY = myTop + me.size / 2f
        // The center must lie strictly inside a neighbour that canDrop accepts, so a key that
        // canDrop rejects is never swapped with.
        val target = items.firstOrNull {
            it.key != k && canDrop(it.key) && centerY > it.offset && centerY < it.offset + it.size
        }
        if (target != null) {
            onMove(me.index, target.index)
            currentIndex = target.index
            // Rebases the offset onto the new slot so the item stays under the finger: with
            // me.offset 100, target.offset 160 and offset 70, the offset becomes 10, and 160 + 10
            // still gives 170.
            offset += me.offset - target.offset
        }

        // Auto-scroll while the lifted item is within 24px of a viewport edge.
        val vpTop = list.layoutInfo.viewportStartOffset
        val vpBot = list.layoutInfo.viewportEndOffset
        when {
            // Each drag call near an edge launches a separate 24px scroll on scope.
            myTop < vpTop + 24 -> scope.launch { list.scrollBy(-24f) }
            myTop + me.size > vpBot - 24 -> scope.launch { list.scrollBy(24f) }
        }
    }

    fun end() {
        // A drag that ends back on its start index reports no drop.
        if (key != null && startIndex >= 0 && currentIndex >= 0 && startIndex != currentIndex) {
            onDrop(startIndex, currentIndex)
        }
        key = null
        offset = 0f
        startIndex = -1
        currentIndex = -1
    }

    fun start(k: Any) {
        // Only a visible item can be lifted; otherwise the state stays idle.
        val item = list.layoutInfo.visibleItemsInfo.firstOrNull { it.key == k } ?: return
        key = k
        offset = 0f
        startIndex = item.index
        currentIndex = item.index
    }
}
