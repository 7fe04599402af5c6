/*
 * Shows a pause icon while the player is playing and a play icon otherwise, swapping them with a
 * fade and scale animation keyed on the playing flag. In plain mode the icon is drawn at 56dp in
 * the scheme's onSurface colour, and otherwise at 38dp in onPrimary.
 */
package com.lorvilor.player.ui.player

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvilor.player.playback.PlayState

@Composable
internal fun ControlsPlayPauseBox(
    st: State<PlayState>,
    plain: Boolean,
    c: ColorScheme
) {
    Box(
        Modifier,
        contentAlignment = Alignment.Center
    ) {
        // Only the boolean is passed as the target, so changes to other PlayState fields do not
        // restart the animation.
        val isPlaying = st.value.isPlaying
        AnimatedContent(
            targetState = isPlaying,
            transitionSpec = { playPauseTransform() },
            label = "pp",
        ) {
            // The content description follows the icon, so screen readers announce the action a
            // tap would take.
            Icon(
                if (it) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                if (it) "Pause" else "Play",
                Modifier.size(
                    if (plain) 56.dp else 38.dp
                ),
                if (plain) c.onSurface else c.onPrimary,
            )
        }
    }
}

/**
 * The new icon grows from 70% while fading in, and the old one fades out at the same time.
 */
private fun playPauseTransform(): ContentTransform =
    fadeIn() + scaleIn(
        initialScale = 0.7f,
    ) togetherWith
            fadeOut()
