/*
 * The mini player at the bottom of the screens: the current song, play/pause, skip and a progress
 * line, in the style the settings pick (a floating card, a full-width bar or a slim pill). It
 * reads PlayerConn.state and the settings on its own, draws nothing while no song is current, and
 * wears sea glass through GlassSurface when that is on. A tap or an upward swipe opens the full
 * player.
 */
package com.lorvilor.player.ui.player

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.SkipNext
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lorvilor.player.data.ArtShape
import com.lorvilor.player.data.Library
import com.lorvilor.player.data.MiniStyle
import com.lorvilor.player.data.Song
import com.lorvilor.player.playback.PlayerConn
import com.lorvilor.player.ui.common.Cover
import com.lorvilor.player.ui.common.shapeFor
import com.lorvilor.player.ui.glass.GlassSurface
import com.lorvilor.player.ui.theme.LocalSettings

@Composable
fun MiniPlayer(onOpen: () -> Unit) {
    val settings = LocalSettings.current
    val st by PlayerConn.state.collectAsState()
    val songs by Library.songs.collectAsState()
    // Remembered on currentId and songs, so a library reload finds the current song again; when
    // currentId is null the elvis returns before anything below is composed.
    val song = remember(st.currentId, songs) { st.currentId?.let { Library.byId(it) } } ?: return
    val c = MaterialTheme.colorScheme
    // An upward drag opens the full player, as a downward one closes it there.
    val swipeUp = Modifier.pointerInput(onOpen) {
        // The test uses each drag event's own delta in pixels, not the running total: only an
        // event that moves more than 24 px upward opens, and each such event calls onOpen.
        detectVerticalDragGestures { _, dy -> if (dy < -24f) onOpen() }
    }
    // Shared by every style; it reads st.isPlaying, so it recomposes as playback starts or stops.
    val playBtn = @Composable {
        IconButton({ PlayerConn.toggle() }) {
            // The new icon fades in while growing from 70% of its size, and the old one fades out.
            AnimatedContent(
                st.isPlaying,
                transitionSpec = { fadeIn() + scaleIn(initialScale = 0.7f) togetherWith fadeOut() },
                label = "pp",
            ) {
                Icon(if (it) Icons.Rounded.Pause else Icons.Rounded.PlayArrow, if (it) "Pause" else "Play")
            }
        }
    }
    val skipBtn = @Composable {
        // With miniSkip off the button is not composed at all, so it takes no space in the row.
        if (settings.miniSkip) {
            IconButton({ PlayerConn.next() }) { Icon(Icons.Rounded.SkipNext, "Next") }
        }
    }
    val progress: @Composable (Modifier) -> Unit = { modifier ->
        if (settings.miniProgress) {
            // The position is divided by durationMs, so both must be in the same unit.
            val position = rememberPosition()
            // Example: position 30000 and duration 120000 give 0.25. A zero duration gives 0
            // instead of dividing by zero, and a position past the end clamps to 1.
            val p = if (st.durationMs > 0) (position.toFloat() / st.durationMs).coerceIn(0f, 1f) else 0f
            // The empty drawStopIndicator draws no stop marker at the end of the track.
            LinearProgressIndicator(progress = { p }, modifier = modifier, drawStopIndicator = {})
        }
    }

    // The cover, title and buttons of the Floating and Bar styles, which differ in insets and cover size.
    val songRow: @Composable (Dp, Dp, Dp) -> Unit = { start, end, cover ->
        Row(Modifier.padding(start = start, top = 8.dp, end = end, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically) {
            // The art is always Rounded here, whatever shape the settings pick elsewhere, and the
            // cover size also sizes that shape.
            Cover(song, cover, shapeFor(ArtShape.Rounded, cover))
            // weight(1f) gives the text all the width the buttons leave, so the buttons stay at
            // the end and long titles are cut with an ellipsis.
            TitleArtist(song, Modifier.weight(1f).padding(horizontal = 12.dp))
            playBtn()
            skipBtn()
        }
    }

    // The Box fills its parent and anchors the chosen style to the bottom centre, so the caller
    // can lay the mini player over the screen content.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        when (settings.miniStyle) {
            // The navigation-bar inset and margins sit outside the glass, so the card floats above
            // the system bar. Its corner radius comes from settings.roundness.
            MiniStyle.Floating -> GlassSurface(
                Modifier.navigationBarsPadding().padding(horizontal = 12.dp, vertical = 10.dp)
                    .fillMaxWidth().then(swipeUp),
                shape = RoundedCornerShape(settings.roundness.dp),
                color = c.surfaceContainerHigh,
                shadowElevation = 6.dp,
                onClick = onOpen,
            ) {
                Column {
                    // Start 8, end 4 and a 44 dp cover. The tighter end inset leaves room for the
                    // icon buttons' own padding.
                    songRow(8.dp, 4.dp, 44.dp)
                    progress(Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 8.dp))
                }
            }
            // The bar runs edge to edge, and its navigation-bar inset sits inside the Column, so
            // the surface colour reaches behind the system bar.
            MiniStyle.Bar -> GlassSurface(
                Modifier.fillMaxWidth().then(swipeUp),
                shape = RectangleShape,
                color = c.surfaceContainer,
                onClick = onOpen,
            ) {
                Column(Modifier.navigationBarsPadding()) {
                    // In this style the progress is a 2 dp line along the top edge, above the song
                    // row.
                    progress(Modifier.fillMaxWidth().height(2.dp))
                    songRow(16.dp, 8.dp, 40.dp)
                }
            }
            // The pill holds the title and the play button only.
            MiniStyle.Pill -> GlassSurface(
                Modifier.navigationBarsPadding().padding(bottom = 12.dp).then(swipeUp),
                shape = CircleShape,
                color = c.surfaceContainerHigh,
                shadowElevation = 6.dp,
                onClick = onOpen,
            ) {
                // Without fillMaxWidth the pill is only as wide as its contents.
                Row(Modifier.padding(start = 20.dp, end = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The title is capped at 220 dp so that a long title cannot stretch the pill
                    // across the screen.
                    Text(song.title, Modifier.widthIn(max = 220.dp), maxLines = 1, overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.titleSmall)
                    Spacer(Modifier.width(4.dp))
                    playBtn()
                }
            }
        }
    }
}

@Composable
private fun TitleArtist(song: Song, modifier: Modifier) {
    // Title and artist are each held to one line, so the row keeps the same height for any song.
    Column(modifier) {
        Text(song.title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleSmall)
        Text(song.artist, maxLines = 1, overflow = TextOverflow.Ellipsis,
            color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    }
}
