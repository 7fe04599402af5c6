/*
 * Draws the full-screen player: a background derived from the current song's cover, a swipeable
 * cover, then title, seek bar and transport controls arranged by the chosen layout, plus dialogs
 * for sleep timer, speed and queue. Every piece reads shared player state from PlayerConn.state,
 * and settings from LocalSettings, on its own instead of having it passed down. User actions call
 * PlayerConn, SleepTimer or SettingsStore directly, and the new state flows back through those
 * streams to recompose the screen. When sea glass is on, the backdrop is drawn into a GlassSource
 * so that each GlassGroup panel can sample it for its frosted look.
 */
package com.lorvilor.player.ui.player

import android.os.Build
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.QueueMusic
import androidx.compose.material.icons.filled.Bedtime
import androidx.compose.material.icons.outlined.Bedtime
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material.icons.rounded.Repeat
import androidx.compose.material.icons.rounded.RepeatOne
import androidx.compose.material.icons.rounded.Shuffle
import androidx.compose.material.icons.rounded.SkipNext
import androidx.compose.material.icons.rounded.SkipPrevious
import androidx.compose.material.icons.rounded.Speed
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.lorvilor.player.data.ArtShape
import com.lorvilor.player.data.ControlStyle
import com.lorvilor.player.data.Library
import com.lorvilor.player.data.NowPlayingLayout
import com.lorvilor.player.data.NpBackground
import com.lorvilor.player.data.SeekStyle
import com.lorvilor.player.data.SettingsStore
import com.lorvilor.player.data.Song
import com.lorvilor.player.playback.PlayerConn
import com.lorvilor.player.playback.SleepTimer
import com.lorvilor.player.ui.LocalNav
import com.lorvilor.player.ui.Screen
import com.lorvilor.player.ui.Ui
import com.lorvilor.player.ui.common.Cover
import com.lorvilor.player.ui.common.fmt
import com.lorvilor.player.ui.common.rememberHaptic
import com.lorvilor.player.ui.common.rememberReorder
import com.lorvilor.player.ui.common.shapeFor
import com.lorvilor.player.ui.glass.GlassBackdrop
import com.lorvilor.player.ui.glass.GlassSource
import com.lorvilor.player.ui.glass.LocalSeaGlass
import com.lorvilor.player.ui.glass.glassContainer
import com.lorvilor.player.ui.glass.rememberGlassBackdrop
import com.lorvilor.player.ui.glass.seaGlass
import com.lorvilor.player.ui.theme.LocalIsDark
import com.lorvilor.player.ui.theme.LocalSettings
import kotlinx.coroutines.delay
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sin

/** Full-screen player. The arrangement below the art follows the chosen [NowPlayingLayout]. */
@Composable
fun NowPlaying(onClose: () -> Unit) {
    val settings = LocalSettings.current
    val state = PlayerConn.state.collectAsState()
    val st by state
    val songs by Library.songs.collectAsState()
    // Resolves the song from the current id and recomputes when either the id or the library list
    // changes; if there is no current id or the library has no such song, the whole player,
    // dialogs included, renders nothing.
    val song = remember(st.currentId, songs) { st.currentId?.let { Library.byId(it) } } ?: return
    val queueOpen = remember { mutableStateOf(false) }
    val sleepOpen = remember { mutableStateOf(false) }
    val speedOpen = remember { mutableStateOf(false) }
    var showQueue by queueOpen
    var showSleep by sleepOpen
    var showSpeed by speedOpen
    val c = MaterialTheme.colorScheme
    // The screen stays on while the full player shows, when the setting asks for it.
    val view = LocalView.current
    DisposableEffect(view, settings.keepScreenOn) {
        view.keepScreenOn = settings.keepScreenOn
        onDispose { view.keepScreenOn = false }
    }

    // The vertical drag detector sits on the root box, while the cover only listens for horizontal
    // drags, so a vertical pull anywhere, including on the art, closes the player and a sideways
    // swipe on the art skips.
    Box(
        Modifier.fillMaxSize().background(c.surface)
            // pulling the screen down closes the player
            .pointerInput(Unit) { nowPlayingDismissGesture(onClose) },
    ) {
        val glassOn = LocalSeaGlass.current.on
        // The backdrop handle is remembered even with glass off, so its identity is stable for the
        // GlassGroup calls below when glass is toggled.
        val backdrop = rememberGlassBackdrop()
        if (glassOn) {
            // Wrapping Backdrop in GlassSource is what lets the GlassGroup panels below blur and
            // tint the song background behind them.
            GlassSource(backdrop, Modifier.fillMaxSize()) { Backdrop(song) }
        } else {
            Backdrop(song)
        }

        Column(
            Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()
                .padding(horizontal = (if (glassOn) 16 else 24).dp),
        ) {
            // Sleep and speed are reachable from both the top menu and the Extras row; both paths
            // only flip the same flags, so the dialogs have a single owner here.
            TopRow(song, onClose, onSleep = { showSleep = true }, onSpeed = { showSpeed = true })

            when (settings.npLayout) {
                // Art takes all remaining height via weight 1, and the glass panel holds title,
                // seek, full controls and the extras row.
                NowPlayingLayout.ArtFocused -> {
                    ArtArea(song, Modifier.weight(1f), settings.artSize)
                    Spacer(Modifier.height(20.dp))
                    GlassGroup(backdrop) {
                        NowPlayingBodyContent(song, settings, state, sleepOpen, speedOpen, queueOpen)()
                    }
                    Spacer(Modifier.height(12.dp))
                }
                // Minimal hides the artist line, the time labels and the shuffle and repeat
                // toggles, leaving only title, bar and the three transport buttons.
                NowPlayingLayout.Minimal -> {
                    ArtArea(song, Modifier.weight(1f), settings.artSize)
                    Spacer(Modifier.height(28.dp))
                    GlassGroup(backdrop) {
                        TitleBlock(song, center = true, showArtist = false)
                        Spacer(Modifier.height(20.dp))
                        Seek(st.durationMs, showTimes = false)
                        Spacer(Modifier.height(12.dp))
                        Controls(false)
                    }
                    Spacer(Modifier.height(32.dp))
                }
                NowPlayingLayout.Compact -> {
                    // Compact shrinks the art to 72 percent of the setting with a floor of 0.45:
                    // artSize 0.9 gives 0.648, while 0.5 would give 0.36 and is raised to 0.45.
                    ArtArea(song, Modifier.weight(0.9f), (settings.artSize * 0.72f).coerceAtLeast(0.45f))
                    Spacer(Modifier.height(16.dp))
                    GlassGroup(backdrop) {
                        TitleBlock(song, center = true)
                        Spacer(Modifier.height(12.dp))
                        Seek(st.durationMs)
                        Controls(true)
                    }
                    // Art and up-next share the leftover height about 0.9 to 0.55, so roughly a
                    // third of it goes to the upcoming list.
                    UpNext(Modifier.weight(0.55f), onOpen = { showQueue = true })
                }
            }
        }
    }

    // Dialogs and the sheet are placed after the root box so they are not under its drag detector
    // or its padding.
    if (showQueue) QueueSheet(onClose = { showQueue = false })
    if (showSleep) SleepDialog(onClose = { showSleep = false })
    if (showSpeed) SpeedDialog(onClose = { showSpeed = false })
}

@Composable
private fun TopRow(song: Song, onClose: () -> Unit, onSleep: () -> Unit, onSpeed: () -> Unit) {
    val nav = LocalNav.current
    // A non-null sleepEnd means a timer is active; the label under the heading reads that value.
    val sleepEnd by SleepTimer.INSTANCE.endsAt.collectAsState()
    val menuState = remember { mutableStateOf(false) }
    var menu by menuState
    Row(
        Modifier.fillMaxWidth().padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The negative offset pulls the button's touch padding out past the row padding so the
        // icon lines up with the content edge; the menu box mirrors it with a positive offset.
        IconButton(onClose, Modifier.offset(x = (-12).dp)) {
            Icon(Icons.Rounded.KeyboardArrowDown, "Close")
        }
        Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
            Text("Now playing", color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium)
            if (sleepEnd != null) {
                // The !! is needed because sleepEnd is a delegated property, which Kotlin cannot
                // smart-cast after the null check.
                SleepLabel(sleepEnd!!)
            }
        }
        Box(Modifier.offset(x = 12.dp)) {
            IconButton({ menu = true }) { Icon(Icons.Rounded.MoreVert, "More") }
            DropdownMenu(
                menu, { menu = false },
                containerColor = glassContainer(MenuDefaults.containerColor),
            ) {
                TopRowMenuContent(song, nav, onSleep, onSpeed, menuState)
            }
        }
    }
}

@Composable
internal fun SleepLabel(endsAt: Long) {
    // now is a local clock that the effect below refreshes, so the countdown text recomposes once
    // a second.
    var now by remember { mutableLongStateOf(System.currentTimeMillis()) }
    // The loop restarts whenever endsAt changes and is cancelled when the label leaves
    // composition, so there is no leftover ticker when the timer ends.
    LaunchedEffect(endsAt) {
        while (true) {
            now = System.currentTimeMillis()
            delay(1000)
        }
    }
    // endsAt of -1 is handled as the end-of-song mode; any other value is an epoch time in
    // milliseconds, and the text shows the remaining difference.
    Text(
        if (endsAt == -1L) "Stops after this song" else "Stops in ${fmt(endsAt - now)}",
        color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelSmall,
    )
}

// ── art ────────────────────────────────────────────────────────────────────

@Composable
private fun ArtArea(song: Song, modifier: Modifier, size: Float) {
    val settings = LocalSettings.current
    val st by PlayerConn.state.collectAsState()
    // drag holds the raw finger offset; dragOffset animates toward it, so the art follows the
    // finger and, when drag resets to 0, eases back to centre.
    val drag = remember { mutableFloatStateOf(0f) }
    val dragOffset = animateFloatAsState(drag.floatValue, label = "drag")
    // horizontal distance that counts as a skip swipe
    val swipeDistance = with(LocalDensity.current) { 72.dp.toPx() }
    // While paused the cover scales down to 94 percent over 420 ms and grows back on play.
    val breathe = animateFloatAsState(if (st.isPlaying) 1f else 0.94f, tween(420), label = "breathe")

    BoxWithConstraints(modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        ArtAreaBoxContent(size, song, settings, breathe, dragOffset, swipeDistance, drag)
    }
}

// ── title ──────────────────────────────────────────────────────────────────

@Composable
internal fun TitleBlock(song: Song, center: Boolean, showArtist: Boolean = true) {
    val s = LocalSettings.current
    val nav = LocalNav.current
    Column(Modifier.fillMaxWidth(),
        horizontalAlignment = if (center) Alignment.CenterHorizontally else Alignment.Start) {
        // The title crossfades whenever the text changes, fading in over 220 ms while the old one
        // fades out over 120 ms.
        AnimatedContent(
            targetState = song.title,
            transitionSpec = { fadeIn(tween(220)) togetherWith fadeOut(tween(120)) },
            label = "t",
        ) { t ->
            Text(t,
                color = if (s.accentTitles) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight(s.titleWeight.weight.coerceAtLeast(500)),
                textAlign = if (center) TextAlign.Center else TextAlign.Start,
                overflow = TextOverflow.Ellipsis, maxLines = 1,
                style = MaterialTheme.typography.headlineSmall)
        }
        if (showArtist) {
            Text(song.artist,
                Modifier.padding(top = 2.dp).clip(RoundedCornerShape(6.dp)).clickable {
                    nav.go(Screen.ArtistS(song.artist))
                    Ui.INSTANCE.openPlayer.value = false
                },
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis, maxLines = 1,
                style = MaterialTheme.typography.bodyLarge)
        }
    }
}

// ── seek ───────────────────────────────────────────────────────────────────

/** The playback position, read from PlayerConn four times a second while on screen. */
@Composable
fun rememberPosition(): Long {
    var position by remember { mutableLongStateOf(PlayerConn.position()) }
    LaunchedEffect(Unit) {
        while (true) { position = PlayerConn.position(); delay(250) }
    }
    return position
}

@Composable
internal fun Seek(durationMs: Long, showTimes: Boolean = true) {
    val settings = LocalSettings.current
    val position = rememberPosition()
    // scrub holds the fraction under the finger while dragging; while non-null it overrides the
    // playback position, so the bar and times follow the finger instead of playback.
    var scrub by remember { mutableStateOf<Float?>(null) }
    // For position 90 000 ms of 180 000 ms the fraction is 0.5; an unknown or zero duration gives
    // 0 rather than dividing by zero.
    val fraction = scrub ?: if (durationMs > 0) (position.toFloat() / durationMs).coerceIn(0f, 1f) else 0f
    val st by PlayerConn.state.collectAsState()

    Column {
        SeekBar(
            fraction,
            settings.seekStyle,
            st.isPlaying,
            onScrub = { scrub = it },
            onSeek = { PlayerConn.seekTo((it * durationMs).toLong()); scrub = null },
        )
        if (showTimes) {
            Row(Modifier.fillMaxWidth()) {
                // Elapsed is derived from the fraction, not the raw position, so during a scrub
                // the left label shows the time under the finger.
                val elapsed = (durationMs * fraction).toLong()
                Text(fmt(elapsed), color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium)
                Spacer(Modifier.weight(1f))
                Text(
                    if (settings.remainingTime) "-" + fmt(durationMs - elapsed) else fmt(durationMs),
                    Modifier.clickable { SettingsStore.update { it.copy(remainingTime = !it.remainingTime) } },
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
    }
}

/**
 * Draws a seek bar in one of four styles and reports user input: a tap seeks at once, while a drag
 * reports every move through onScrub and seeks only when the drag ends. The bar does not read
 * playback itself; the caller supplies fraction, and its own scrub state only controls the thumb
 * size and when to commit.
 */
@Composable
fun SeekBar(
    fraction: Float, style: SeekStyle, playing: Boolean,
    onScrub: (Float) -> Unit, onSeek: (Float) -> Unit, modifier: Modifier = Modifier,
) {
    val active = MaterialTheme.colorScheme.primary
    val track = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.16f)
    val dragX = remember { mutableStateOf<Float?>(null) }
    // The infinite transition is created only for the Wave style; the style decides which
    // composables are called, so changing it changes this composable's structure.
    val phase = if (style == SeekStyle.Wave) {
        val transition = rememberInfiniteTransition(label = "wave")
        // The phase runs linearly from 0 to 6.2831855 every 1600 ms and restarts; subtracting it
        // from the sine argument below moves the wave along the bar.
        transition.animateFloat(0f, 6.2831855f,
            infiniteRepeatable(tween(1600, easing = LinearEasing), RepeatMode.Restart), label = "ph").value
    } else 0f
    // Amplitude eases to 0 over 400 ms when playback pauses, so the wave flattens into a straight
    // line.
    val waveAmp by animateFloatAsState(if (playing) 1f else 0f, tween(400), label = "amp")

    Canvas(
        modifier.fillMaxWidth().height(32.dp)
            // Both handlers restart with a new onSeek, which comes with a new duration.
            .pointerInput(onSeek) {
                // A tap maps its x position to a fraction of the width, clamped to 0..1, and seeks
                // straight away without going through onScrub.
                detectTapGestures { onSeek((it.x / size.width).coerceIn(0f, 1f)) }
            }
            // The end of a drag commits the last scrub value; a cancelled drag only clears it, so
            // no seek is sent.
            .pointerInput(onSeek, SeekBarDragCollector(onScrub, dragX, onSeek)),
    ) {
        // fillW is the pixel end of the played part: fraction 0.25 on a 400 px bar fills 100 px.
        val mid = size.height / 2
        val fillW = size.width * fraction
        val dragging = dragX.value != null

        when (style) {
            SeekStyle.Line, SeekStyle.Thick -> {
                // Thick is an 8 dp line with no thumb; Line is 4 dp with a circular thumb that
                // grows from 6 to 9 dp radius while dragging.
                val stroke = (if (style == SeekStyle.Thick) 8.dp else 4.dp).toPx()
                drawLine(track, Offset(0f, mid), Offset(size.width, mid), stroke, StrokeCap.Round)
                drawLine(active, Offset(0f, mid), Offset(fillW, mid), stroke, StrokeCap.Round)
                if (style == SeekStyle.Line) {
                    drawCircle(active, (if (dragging) 9.dp else 6.dp).toPx(), Offset(fillW, mid))
                }
            }
            SeekStyle.Wave -> {
                val stroke = 4.dp.toPx()
                val amplitude = 3.5.dp.toPx() * waveAmp
                val wavelength = 28.dp.toPx()
                // Only the unplayed part gets a straight track line; the played part is drawn as
                // the wave path.
                drawLine(track, Offset(fillW, mid), Offset(size.width, mid), stroke, StrokeCap.Round)
                val path = Path()
                path.moveTo(0f, mid)
                var x = 0f
                // The wave is sampled every 2 px, and the final lineTo ends the path exactly at
                // fillW, so it meets the marker even when the width is not a multiple of 2.
                while (x < fillW) {
                    path.lineTo(x, sin(x / wavelength * 2 * PI.toFloat() - phase) * amplitude + mid)
                    x += 2f
                }
                path.lineTo(fillW, sin(fillW / wavelength * 2 * PI.toFloat() - phase) * amplitude + mid)
                drawPath(path, active, style = Stroke(width = stroke, cap = StrokeCap.Round))
                // An 18 dp vertical tick at fillW marks the current position in place of a round
                // thumb.
                drawLine(active, Offset(fillW, mid - 9.dp.toPx()), Offset(fillW, 9.dp.toPx() + mid),
                    4.dp.toPx(), StrokeCap.Round)
            }
            SeekStyle.Dots -> {
                val gap = 9.dp.toPx()
                val radius = 2.2.dp.toPx()
                // Dots are spaced 9 dp apart starting one radius in; those up to fillW use the
                // active color, and any dot less than one gap from fillW is drawn 1.8 times larger
                // as the playhead.
                var x = radius
                while (x < size.width) {
                    drawCircle(if (x <= fillW) active else track,
                        if (abs(x - fillW) < gap) 1.8f * radius else radius, Offset(x, mid))
                    x += gap
                }
            }
        }
    }
}

// ── controls ───────────────────────────────────────────────────────────────

@Composable
private fun GlassGroup(backdrop: GlassBackdrop, content: @Composable () -> Unit) {
    // Without sea glass the content is a plain column with no panel, padding or shape, so the
    // layouts look as they do without the wrapper.
    if (!LocalSeaGlass.current.on) {
        Column { content() }
        return
    }
    // The panel corners follow the app's roundness setting plus 8 dp, so the panel stays rounder
    // than smaller elements that use the same setting.
    val shape = RoundedCornerShape((LocalSettings.current.roundness + 8).dp)
    Column(
        Modifier.fillMaxWidth()
            .seaGlass(shape, MaterialTheme.colorScheme.surfaceContainerHigh, backdrop = backdrop)
            .padding(horizontal = 18.dp, vertical = 16.dp),
    ) { content() }
}

@Composable
internal fun Controls(full: Boolean) {
    val settings = LocalSettings.current
    val state = PlayerConn.state.collectAsState()
    val st by state
    val c = MaterialTheme.colorScheme

    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When full is false, 48 dp spacers take the place of the shuffle and repeat toggles, so
        // SpaceEvenly keeps the play button centred.
        if (full) {
            Toggle(Icons.Rounded.Shuffle, "Shuffle", st.shuffled) { PlayerConn.toggleShuffle() }
        } else {
            Spacer(Modifier.size(48.dp))
        }
        IconButton({ PlayerConn.previous() }, Modifier.size(56.dp)) {
            Icon(Icons.Rounded.SkipPrevious, "Previous")
        }

        // play
        val shape = when (settings.controlStyle) {
            // Plain uses a circle shape only for the ripple; its fill is transparent and the icon
            // takes the primary color, while other styles get a filled primary button with an
            // onPrimary icon.
            ControlStyle.Circle, ControlStyle.Plain -> CircleShape
            ControlStyle.Squircle -> RoundedCornerShape((settings.roundness + 6).dp)
        }
        val plain = settings.controlStyle == ControlStyle.Plain
        Surface(
            onClick = { PlayerConn.toggle() },
            modifier = Modifier.size(if (full) 76.dp else 68.dp),
            shape = shape,
            color = if (plain) Color.Transparent else c.primary,
        ) {
            ControlsPlayPauseBox(state, plain, c)
        }

        IconButton({ PlayerConn.next() }, Modifier.size(56.dp)) {
            Icon(Icons.Rounded.SkipNext, "Next")
        }
        if (full) {
            // repeat 1 shows the repeat-one icon; every other nonzero value shows the plain repeat
            // icon as active, and 0 shows it inactive. Each tap calls cycleRepeat.
            Toggle(
                if (st.repeat == 1) Icons.Rounded.RepeatOne else Icons.Rounded.Repeat,
                "Repeat", st.repeat != 0,
            ) { PlayerConn.cycleRepeat() }
        } else {
            Spacer(Modifier.size(48.dp))
        }
    }
}

@Composable
private fun Toggle(icon: ImageVector, desc: String, on: Boolean, onClick: () -> Unit) {
    val c = MaterialTheme.colorScheme
    IconButton(onClick) {
        Box(contentAlignment = Alignment.Center) {
            Icon(icon, desc, tint = if (on) c.primary else c.onSurfaceVariant)
            // The 16 dp offset moves the dot below the icon's centre, inside the button's touch
            // area.
            if (on) {
                // small dot under an active toggle
                Box(Modifier.offset(y = 16.dp).size(4.dp).clip(CircleShape).background(c.primary))
            }
        }
    }
}

// ── extras ─────────────────────────────────────────────────────────────────

@Composable
internal fun Extras(onSleep: () -> Unit, onSpeed: () -> Unit, onQueue: () -> Unit, song: Song) {
    val st = PlayerConn.state.collectAsState()
    val sleepEnd by SleepTimer.INSTANCE.endsAt.collectAsState()
    val c = MaterialTheme.colorScheme
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onSleep) {
            Icon(
                if (sleepEnd != null) Icons.Filled.Bedtime else Icons.Outlined.Bedtime,
                "Sleep timer",
                tint = if (sleepEnd != null) c.primary else c.onSurfaceVariant,
            )
        }
        TextButton(onSpeed) {
            ExtrasSpeedText(st, c)
        }
        // Sets Ui.addToPlaylist to a one-item list holding this song's id.
        IconButton({ Ui.INSTANCE.addToPlaylist.value = listOf(song.id) }) {
            ExtrasAddToPlaylistIcon(c)
        }
        IconButton(onQueue) {
            Icon(Icons.AutoMirrored.Rounded.QueueMusic, "Queue", tint = c.onSurfaceVariant)
        }
    }
}

// ── up next ────────────────────────────────────────────────────────────────

@Composable
private fun UpNext(modifier: Modifier, onOpen: () -> Unit) {
    val st by PlayerConn.state.collectAsState()
    val songs by Library.songs.collectAsState()
    // Takes the four queue ids after the current index; at the last item, drop leaves nothing and
    // the "End of queue" text shows instead.
    val upcoming = remember(st.queue, st.index, songs) {
        Library.lookup(st.queue.drop(st.index + 1).take(4))
    }

    Column(modifier.fillMaxWidth().padding(top = 8.dp)) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onOpen).padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("Up next", Modifier.weight(1f), color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.titleSmall)
            Icon(Icons.AutoMirrored.Rounded.QueueMusic, "Queue", tint = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        if (upcoming.isEmpty()) {
            Text("End of queue", color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall)
        }
        upcoming.forEachIndexed { i, s ->
            Row(
                Modifier.fillMaxWidth()
                    .clickable { PlayerConn.jumpTo(st.index + 1 + i) }
                    .padding(vertical = 5.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Cover(s, 36.dp, shapeFor(ArtShape.Rounded, 36.dp))
                Spacer(Modifier.width(12.dp))
                Column(Modifier.weight(1f)) {
                    Text(s.title, maxLines = 1, overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.bodyMedium)
                    Text(s.artist, color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 1, overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

// ── dialogs ────────────────────────────────────────────────────────────────

@Composable
private fun SpeedDialog(onClose: () -> Unit) {
    val st by PlayerConn.state.collectAsState()
    // sp starts from the player's speed once and then changes only locally while the slider moves;
    // the player is told only when the drag finishes, through onValueChangeFinished.
    val sp = remember { mutableStateOf(st.speed) }
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = { TextButton(onClose) { Text("Done") } },
        icon = { Icon(Icons.Rounded.Speed, null) },
        title = { Text("Playback speed") },
        text = {
            Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.fillMaxWidth()) {
                SpeedDialogContent(sp)
                Text("Pitch held steady", style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        },
        containerColor = glassContainer(AlertDialogDefaults.containerColor),
    )
}

@Composable
private fun SleepDialog(onClose: () -> Unit) {
    val ends = SleepTimer.INSTANCE.endsAt.collectAsState()
    val sleepEnd by ends
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = { SleepDialogHeader(onClose, ends)() },
        dismissButton = { TextButton(onClose) { Text("Close") } },
        icon = { Icon(Icons.Outlined.Bedtime, null) },
        title = { Text("Sleep timer") },
        text = {
            Column {
                Text(
                    if (sleepEnd != null) "A timer is running. You can replace it or cancel it."
                    else "Pick when to fade out and stop.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant)
                // Each choice calls SleepTimer.start with the minute count; the text says starting
                // a new one replaces a running timer.
                SleepDialogOptions(onClose, ends)()
            }
        },
        containerColor = glassContainer(AlertDialogDefaults.containerColor),
    )
}

// ── queue ──────────────────────────────────────────────────────────────────

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun QueueSheet(onClose: () -> Unit) {
    val state = PlayerConn.state.collectAsState()
    val st by state
    val songs by Library.songs.collectAsState()
    val byId = remember(songs) { songs.associateBy { it.id } }
    // entries is a local mirror of the queue so a drag can reorder rows instantly; the first
    // reorder callback moves within this list, and the second sends PlayerConn.move(from, to).
    val entries = remember { mutableStateListOf<QEntry>() }
    val listState = rememberLazyListState()
    val haptic = rememberHaptic()
    val reorder = rememberReorder(
        listState,
        { from, to ->
            if (from in entries.indices && to in entries.indices) entries.add(to, entries.removeAt(from))
        },
        { from, to -> PlayerConn.move(from, to) },
    )

    // the same id can sit in the queue more than once, so each occurrence gets a numbered key
    LaunchedEffect(st.queue, reorder.key) {
        // The rebuild is skipped while reorder.key is non-null, so a queue update cannot overwrite
        // rows during that time; once it becomes null, the effect reruns because reorder.key is
        // one of its keys.
        if (reorder.key == null) {
            val seen = HashMap<String, Int>()
            val fresh = st.queue.map { id ->
                val n = (seen[id] ?: 0) + 1
                seen[id] = n
                QEntry("$id#$n", id)
            }
            // The list is replaced only when it differs, so an unchanged queue does not clear and
            // refill the list.
            if (fresh != entries.toList()) {
                entries.clear()
                entries.addAll(fresh)
            }
        }
    }
    LaunchedEffect(Unit) {
        // Runs once when the sheet opens and scrolls so the row before the current one is at the
        // top, leaving the current track second.
        if (st.index > 0) listState.scrollToItem((st.index - 1).coerceAtLeast(0))
    }

    ModalBottomSheet(
        onDismissRequest = onClose,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = glassContainer(MaterialTheme.colorScheme.surfaceContainerLowest),
    ) {
        QueueSheetContent(listState, byId, state, reorder, haptic, onClose, entries)(this)
    }
}

@Composable
private fun Backdrop(song: Song) {
    val settings = LocalSettings.current
    val c = MaterialTheme.colorScheme
    val dark = LocalIsDark.current
    // Blur is used only on Android 12 (API 31) and later, where Modifier.blur has an effect; on
    // older versions a Blur setting falls to the gradient branch below.
    if (settings.npBackground == NpBackground.Blur && Build.VERSION.SDK_INT >= 31) {
        // Radius grows linearly with strength: 0 gives 40 dp, 0.5 gives 70 dp, 1 gives 100 dp.
        val blurRadius = settings.blurStrength * 60 + 40
        Cover(
            song, 160.dp, RectangleShape,
            Modifier.fillMaxSize()
                .graphicsLayer {
                    // The 1.3× scale makes the blurred cover larger than the screen.
                    scaleX = 1.3f
                    scaleY = 1.3f
                }
                .blur(blurRadius.dp),
            true,
        )
        // dims the blurred art; stronger with more blur, lighter under sea glass
        val dim = settings.blurStrength * 0.25f
        // At strength 0.5, dim is 0.125, so the scrim alpha is 0.675 in dark theme and 0.625 in
        // light, and 0.2 lower under sea glass.
        Box(Modifier.fillMaxSize().background(c.surface.copy(
            alpha = (if (dark) dim + 0.55f else dim + 0.5f) - (if (LocalSeaGlass.current.on) 0.2f else 0f))))
    } else if (settings.npBackground == NpBackground.Plain) {
        // nothing drawn; the player's surface color shows through
    } else {
        // Gradient fallback: a translucent primary container tint at the top fading into the
        // surface color for the lower two thirds.
        Box(Modifier.fillMaxSize().background(
            Brush.verticalGradient(listOf(c.primaryContainer.copy(alpha = 0.55f), c.surface, c.surface))))
    }
}

/**
 * Whole speeds print without decimals, so 1.0 becomes "1"; others use two decimals with trailing
 * zeros and the dot removed, so in a dot-decimal locale 1.5 gives "1.50" trimmed to "1.5", and
 * 1.25 stays "1.25", before the suffix is added.
 */
internal fun speedLabel(speed: Float): String =
    (if (speed == speed.roundToInt().toFloat()) speed.roundToInt().toString()
    else "%.2f".format(speed).trimEnd('0').trimEnd('.')) + "\u00d7"
