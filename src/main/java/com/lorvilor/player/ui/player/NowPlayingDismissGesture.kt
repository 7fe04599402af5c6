package com.lorvilor.player.ui.player

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

// Closes the screen on a fast enough downward drag.
internal suspend fun PointerInputScope.nowPlayingDismissGesture(onClose: () -> Unit) {
    detectVerticalDragGestures(
        onVerticalDrag = { _, d ->
            if (d > 24f)
                onClose()
        }
    )
}
