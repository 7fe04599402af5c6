/*
 * Turns horizontal drags on the seek bar into a fraction of the bar's width, from 0 to 1. onScrub
 * receives the live fraction during the drag, and onSeek receives the final one when the drag
 * ends. The shared dragX state holds the pointer position in pixels and is reset to null on end or
 * cancel, so a cancelled drag never seeks.
 */
package com.lorvilor.player.ui.player

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/** Drag collector for [SeekBar]. */
internal class SeekBarDragCollector(
    private val onScrub: (Float) -> Unit,
    private val dragX: MutableState<Float?>,
    private val onSeek: (Float) -> Unit,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        // For example, on a 400 px bar a start at x=100 scrubs to 0.25, and a further +500 drag
        // clamps dragX to 400, which gives 1.0.
        scope.detectHorizontalDragGestures(
            onDragStart = { offset ->
                dragX.value = offset.x
                onScrub((offset.x / scope.size.width).coerceIn(0f, 1f))
            },
            onDragEnd = {
                dragX.value?.let { onSeek((it / scope.size.width).coerceIn(0f, 1f)) }
                dragX.value = null
            },
            onDragCancel = { dragX.value = null },
            onHorizontalDrag = { change, delta ->
                change.consume()
                dragX.value = ((dragX.value ?: 0f) + delta).coerceIn(0f, scope.size.width.toFloat())
                onScrub(dragX.value!! / scope.size.width)
            },
        )
    }
}
