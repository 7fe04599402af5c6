/*
 * Draws the current song's cover at a size derived from the box constraints, and cross-animates to
 * the new cover whenever the song id changes. The breathe and shown states are read inside the
 * graphics layer, so they scale, shift and fade the cover without changing its layout size. When
 * art swiping is on, horizontal drags add up in the shared drag state. Releasing past the
 * threshold asks PlayerConn for another track, and the drag state is reset to zero on release or
 * cancel.
 */
package com.lorvilor.player.ui.player

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lorvilor.player.data.Song
import com.lorvilor.player.data.SwellSettings
import com.lorvilor.player.playback.PlayerConn
import com.lorvilor.player.ui.common.Cover
import com.lorvilor.player.ui.common.shapeFor
import kotlin.math.abs

@Composable
internal fun BoxWithConstraintsScope.ArtAreaBoxContent(
    scale: Float,
    song: Song,
    settings: SwellSettings,
    breathe: State<Float>,
    shown: State<Float>,
    threshold: Float,
    drag: MutableState<Float>,
) {
    // An unbounded width gives Dp.Infinity, so only the height check below can limit the size.
    val w = if (constraints.hasBoundedWidth) maxWidth else Dp.Infinity
    // The scale is clamped to 0.4..1 of the width: with a 360dp width, 0.8 gives 288dp and 1.5
    // gives 360dp.
    val coerced = scale.coerceIn(0.4f, 1f) * w.value
    var artSize = coerced.dp
    val h = if (constraints.hasBoundedHeight) maxHeight else Dp.Infinity
    // The art never grows taller than the space available.
    if (artSize > h) artSize = h
    val size = artSize
    AnimatedContent(
        targetState = song,
        transitionSpec = { artAreaTransform() },
        label = "art",
        contentKey = { it.id },
    ) { shownSong ->
        Surface(
            Modifier.size(size)
                // The drag is read outside the layer: inside it, the cover following the finger
                // would take its own shift off every move, and a swipe would rarely reach the
                // threshold.
                .then(
                    if (settings.swipeArt) Modifier.pointerInput(Unit) {
                        detectHorizontalDragGestures(
                            onDragEnd = { swipeEnd(drag, threshold) },
                            onDragCancel = { swipeReset(drag) },
                            onHorizontalDrag = { change, amount -> swipeDrag(drag, change, amount) },
                        )
                    }
                    else Modifier
                )
                .graphicsLayer {
                    // Equal factors on both axes make the cover pulse without distorting.
                    scaleX = breathe.value; scaleY = breathe.value
                    translationX = shown.value
                    // The fade is capped at half: with a threshold of 100, an offset of 100 gives
                    // alpha 0.75, and 200 or more gives 0.5.
                    alpha = 1f - (abs(shown.value) / (threshold * 4)).coerceIn(0f, 0.5f)
                },
            shape = shapeFor(settings.artShape, size),
            color = Color.Transparent,
            shadowElevation = 10.dp,
        ) {
            Cover(shownSong, size, shapeFor(settings.artShape, size), Modifier.fillMaxSize(), true)
        }
    }
}

private fun swipeDrag(drag: MutableState<Float>, change: PointerInputChange, amount: Float) {
    // Consuming each change keeps ancestor gesture handlers from acting on the same movement.
    change.consume()
    drag.value = drag.value + amount
}

// A swipe past the threshold to the left skips forward, to the right goes back.
private fun swipeEnd(drag: MutableState<Float>, threshold: Float) {
    // With a threshold of 80, a drag of -120 skips forward, while 50 changes nothing before the
    // reset.
    if (drag.value < -threshold) PlayerConn.next() else if (drag.value > threshold) PlayerConn.previous()
    drag.value = 0f
}

private fun swipeReset(drag: MutableState<Float>) {
    // A cancelled drag only resets, so it never changes the track.
    drag.value = 0f
}

/**
 * The incoming cover fades in over 260 ms while growing from 96%, and the outgoing one fades out
 * over 160 ms.
 */
private fun artAreaTransform(): ContentTransform =
    fadeIn(
        tween(260),
    ) + scaleIn(
        initialScale = 0.96f,
    ) togetherWith fadeOut(
        tween(160),
    )
