/*
 * Shared Compose building blocks for song lists: cover art, section headers, song rows with their
 * action menu, and drag-to-reorder helpers, plus small text formatters. Cover shows cached art at
 * once, loads it in an effect when absent, and falls back to a generated per-album cover once the
 * art is known to be missing. SongRow combines Cover, shapeFor, titleColor, fmt and SongMenu, and
 * reads the current settings and player state on every composition. The reorder helpers work as a
 * set: rememberReorder builds one ReorderState per list, dragHandle feeds finger movement into it,
 * and draggedItem lifts whichever row's key matches the one being dragged.
 */
package com.lorvilor.player.ui.common

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Album
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.GraphicEq
import androidx.compose.material.icons.rounded.LibraryAdd
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material.icons.rounded.SkipNext
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.lorvilor.player.data.ArtCache
import com.lorvilor.player.data.ArtShape
import com.lorvilor.player.data.Covers
import com.lorvilor.player.data.Song
import com.lorvilor.player.playback.PlayerConn
import com.lorvilor.player.ui.LocalNav
import com.lorvilor.player.ui.Screen
import com.lorvilor.player.ui.Ui
import com.lorvilor.player.ui.glass.glassContainer
import com.lorvilor.player.ui.theme.LocalSettings

@Composable
fun Cover(song: Song?, size: Dp, shape: Shape, modifier: Modifier = Modifier, fill: Boolean = false) {
    val density = LocalDensity.current
    // The pixel size is never below 64, so a 40dp cover at density 1.0 still asks the cache for
    // 64px art.
    val px = with(density) { size.roundToPx() }.coerceAtLeast(64)
    val id = song?.id
    // Cached art right away; otherwise it is loaded once in an effect.
    var bmp by remember(id, px) { mutableStateOf(id?.let { ArtCache.peek(it, px) }) }
    // Keyed only by id, so a size change keeps an earlier "missing" result and does not retry the
    // load.
    var missing by remember(id) { mutableStateOf(id == null || ArtCache.knownMissing(id)) }
    // Re-runs whenever id or px changes, but loads only when nothing was cached and the art isn't
    // already marked missing; storing the result in state recomposes with either the bitmap or the
    // fallback.
    LaunchedEffect(id, px) {
        if (id != null && bmp == null && !missing) {
            val loaded = ArtCache.load(id, px)
            if (loaded != null) bmp = loaded else missing = true
        }
    }
    val tint = MaterialTheme.colorScheme.primary.toArgb()
    // Real files with no embedded cover get the deterministic generated
    // cover (per album); everything else keeps the flat placeholder.
    val image = bmp ?: if (missing && song != null) {
        // Remembered per album key, tint and size so it isn't redrawn each recomposition; the
        // label falls back to the song title when the album is "Unknown album", and rendering is
        // capped at 512px (a px of 800 renders at 512 and is cropped to fit).
        remember(song.albumKey, tint, px) {
            Covers.render(song.albumKey, song.album.takeIf { it != "Unknown album" } ?: song.title, tint, minOf(px, 512))
        }
    } else null
    // With fill the caller's modifier decides the size; clipping comes after sizing so the image
    // and the placeholder both take the shape.
    val base = (if (fill) modifier else modifier.size(size)).clip(shape)
    if (image != null) {
        Image(image.asImageBitmap(), null, base, contentScale = ContentScale.Crop)
    } else {
        // Plain background shown while art is loading or when there is no song.
        Box(base.background(MaterialTheme.colorScheme.surfaceContainerLow))
    }
}

/** Section title, uppercased when the settings ask for it. */
@Composable
fun SectionHeader(text: String, modifier: Modifier = Modifier) {
    val s = LocalSettings.current
    Text(
        text = if (s.uppercaseHeaders) text.uppercase() else text,
        modifier = modifier.padding(horizontal = 20.dp, vertical = 8.dp),
        style = MaterialTheme.typography.titleSmall,
        color = MaterialTheme.colorScheme.primary,
        fontWeight = FontWeight.SemiBold,
    )
}

/** The shared song menu with the common song actions. */
@Composable
fun SongMenu(song: Song, expanded: Boolean, close: () -> Unit,
             extra: (@Composable (close: () -> Unit) -> Unit)? = null) {
    val nav = LocalNav.current
    DropdownMenu(expanded, close, containerColor = glassContainer(MenuDefaults.containerColor)) {
        DropdownMenuItem(text = { Text("Play next") }, leadingIcon = { Icon(Icons.Rounded.SkipNext, null) }, onClick = {
            PlayerConn.playNext(listOf(song)); Ui.INSTANCE.toast("Plays next"); close()
        })
        DropdownMenuItem(text = { Text("Add to queue") }, leadingIcon = { Icon(Icons.Rounded.Add, null) }, onClick = {
            PlayerConn.addToQueue(listOf(song)); Ui.INSTANCE.toast("Added to queue"); close()
        })
        // This and removal only store the song's id list in a shared value and close the menu,
        // without a toast, unlike the two queue actions above.
        DropdownMenuItem(text = { Text("Add to playlist…") }, leadingIcon = { Icon(Icons.Rounded.LibraryAdd, null) }, onClick = {
            Ui.INSTANCE.addToPlaylist.value = listOf(song.id); close()
        })
        DropdownMenuItem(text = { Text("Go to album") }, leadingIcon = { Icon(Icons.Rounded.Album, null) }, onClick = {
            nav.go(Screen.AlbumS(song.albumKey)); close()
        })
        DropdownMenuItem(text = { Text("Go to artist") }, leadingIcon = { Icon(Icons.Rounded.Person, null) }, onClick = {
            nav.go(Screen.ArtistS(song.artist)); close()
        })
        // Caller items go just above removal and get close, so they can dismiss the menu
        // themselves.
        extra?.invoke(close)
        DropdownMenuItem(text = { Text("Remove from library") }, leadingIcon = { Icon(Icons.Rounded.Delete, null) }, onClick = {
            Ui.INSTANCE.confirmRemove.value = listOf(song.id); close()
        })
    }
}

/** Long-press haptic that fires only while the haptics setting is on. */
@Composable
fun rememberHaptic(): () -> Unit {
    val haptic = LocalHapticFeedback.current
    val on = LocalSettings.current.haptics
    // Keyed on the setting, so the returned lambda changes when haptics are toggled; while off it
    // does nothing.
    return remember(haptic, on) { { if (on) haptic.performHapticFeedback(HapticFeedbackType.LongPress) } }
}

/**
 * A tappable song row: a tap runs onPlay, while a long press or the trailing button opens
 * SongMenu. The current song is marked with an equalizer icon, drawn over its cover when list art
 * is on and before the title otherwise. Row height, art size and shape, durations and dividers all
 * follow the settings.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SongRow(
    song: Song,
    onPlay: () -> Unit,
    modifier: Modifier = Modifier,
    index: Int? = null,
    trailing: (@Composable () -> Unit)? = null,
    menuExtra: (@Composable (close: () -> Unit) -> Unit)? = null,
) {
    val settings = LocalSettings.current
    val state by PlayerConn.state.collectAsState()
    // Every row collects the player state and compares ids, so only the row of the current song
    // shows as playing.
    val playing = state.currentId == song.id
    // One flag shared by the long press and the overflow button.
    var menu by remember { mutableStateOf(false) }
    Column(modifier) {
        Row(
            Modifier.fillMaxWidth().height(settings.density.rowDp.dp)
                .combinedClickable(onLongClick = { menu = true }, onClick = onPlay)
                .padding(start = 16.dp, end = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The track number appears only without list art; with art on, the cover takes its
            // place.
            if (index != null && !settings.listArt) {
                Text("$index", Modifier.width(32.dp), color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelLarge)
            }
            if (settings.listArt) {
                val artDp = settings.density.artDp.dp
                Box(contentAlignment = Alignment.Center) {
                    Cover(song, artDp, shapeFor(settings.listArtShape, artDp))
                    if (playing) {
                        // Same size and shape as the cover, so the dark overlay covers the art
                        // exactly.
                        Box(
                            Modifier.size(artDp).clip(shapeFor(settings.listArtShape, artDp))
                                .background(Color.Black.copy(alpha = 0.45f)),
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(Icons.Rounded.GraphicEq, "Playing", tint = Color.White)
                        }
                    }
                }
                Spacer(Modifier.width(14.dp))
            } else if (playing) {
                Icon(Icons.Rounded.GraphicEq, "Playing", tint = MaterialTheme.colorScheme.primary)
                Spacer(Modifier.width(10.dp))
            }
            Column(Modifier.weight(1f)) {
                Text(song.title, maxLines = 1, overflow = TextOverflow.Ellipsis,
                    color = titleColor(playing),
                    fontWeight = FontWeight(settings.titleWeight.weight),
                    style = MaterialTheme.typography.bodyLarge)
                // Artist and album joined by a dot, with "Unknown album" dropped: either "Artist ·
                // Album" or just "Artist".
                Text(
                    listOfNotNull(song.artist, song.album.takeIf { it != "Unknown album" }).joinToString(" · "),
                    maxLines = 1, overflow = TextOverflow.Ellipsis, color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // Songs with no known length (zero or less) show no duration.
            if (settings.showDurations && song.durationMs > 0) {
                Text(fmt(song.durationMs), Modifier.padding(start = 8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
            }
            trailing?.invoke()
            // Wrapping the button in a Box anchors the dropdown to it.
            Box {
                IconButton(onClick = { menu = true }) { Icon(Icons.Rounded.MoreVert, "More") }
                SongMenu(song, menu, { menu = false }, menuExtra)
            }
        }
        if (settings.dividers) HorizontalDivider(
            Modifier.padding(start = if (settings.listArt) settings.density.artDp.dp + 30.dp else 16.dp),
            color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f),
        )
    }
}

/**
 * Whole seconds, clamped at zero: 3,723,000 ms gives "1:02:03", 65,000 gives "1:05", and a
 * negative value gives "0:00".
 */
fun fmt(ms: Long): String {
    val s = (ms / 1000).coerceAtLeast(0)
    val h = s / 3600; val m = (s % 3600) / 60; val sec = s % 60
    return if (h > 0) "%d:%02d:%02d".format(h, m, sec) else "%d:%02d".format(m, sec)
}

/** Starts a queue at [song], or at the start when it isn't in [songs]. */
fun playFrom(songs: List<Song>, song: Song) {
    // indexOf uses equality, and its -1 for an absent song is raised to 0.
    PlayerConn.play(songs, songs.indexOf(song).coerceAtLeast(0))
}

/**
 * Integer division truncates: 3,900,000 ms is 65 min, giving "1 h 5 min"; 45,000 ms gives "45
 * sec"; an empty list gives "0 sec".
 */
fun totalLength(songs: List<Song>): String {
    val totalMs = songs.sumOf { it.durationMs }
    val totalMin = totalMs / 60_000
    return when {
        totalMin >= 60 -> "${totalMin / 60} h ${totalMin % 60} min"
        totalMin < 1 -> "${totalMs / 1000} sec"
        else -> "$totalMin min"
    }
}

/**
 * plural(1, "song") is "1 song"; 0 and 3 give "0 songs" and "3 songs"; pass many for irregular
 * forms.
 */
fun plural(count: Int, one: String, many: String = one + "s"): String =
    "$count ${if (count == 1) one else many}"

/** Maps an art shape setting to a Shape; Rounded scales with size and the
 *  roundness setting. */
@Composable
fun shapeFor(shape: ArtShape, size: Dp): Shape {
    val r = LocalSettings.current.roundness
    return when (shape) {
        // The factor is size / 120, held between 0.35 and 1.4: 48dp gives 0.4, 30dp rises to 0.35,
        // and 240dp is held at 1.4.
        ArtShape.Rounded -> RoundedCornerShape((size.value / 120f).coerceIn(0.35f, 1.4f) * r)
        ArtShape.Square -> RectangleShape
        ArtShape.Circle -> CircleShape
    }
}

/** Title color: primary for the current song or with accent titles on. */
@Composable
fun titleColor(current: Boolean = false): Color =
    if (current || LocalSettings.current.accentTitles) MaterialTheme.colorScheme.primary
    else MaterialTheme.colorScheme.onSurface

/** Dragged-row lift: above its fellows and tracking the finger. */
fun Modifier.draggedItem(state: ReorderState, key: Any): Modifier = if (state.key == key)
    /**
     * zIndex draws the row above its neighbours, and the translation follows the drag offset; rows
     * whose key doesn't match are left as they are.
     */
    zIndex(1f).graphicsLayer { translationY = state.offset; shadowElevation = 12f } else this

/** Drag to reorder; [haptic] fires when the drag starts. */
fun Modifier.dragHandle(
    state: ReorderState,
    key: Any,
    haptic: (() -> Unit)? = null,
): Modifier = pointerInput(key) {
    // pointerInput is keyed on the item key, so the detector restarts when the key changes. The
    // haptic fires before start. End and cancel both call end, and each change is consumed so only
    // its vertical part reaches the state.
    detectDragGestures(
        onDragStart = { haptic?.invoke(); state.start(key) },
        onDragEnd = state::end, onDragCancel = state::end)
    { change, drag -> change.consume(); state.drag(drag.y) }
}

/** Reorder state for [list]; the latest [onMove] and [onDrop] are always used. */
@Composable
fun rememberReorder(
    list: LazyListState,
    onMove: (from: Int, to: Int) -> Unit,
    onDrop: (from: Int, to: Int) -> Unit,
    accept: (Any) -> Boolean = remember { { true } },
): ReorderState {
    // The scope lives as long as this composition and is handed to the ReorderState.
    val scope = rememberCoroutineScope()
    val move by rememberUpdatedState(onMove)
    val drop by rememberUpdatedState(onDrop)
    // Created once per list state; the wrapper lambdas read the updated values, so later onMove
    // and onDrop are called without a new ReorderState, while accept is kept as given at creation.
    return remember(list) {
        ReorderState(list, scope, { from, to -> move(from, to) }, { from, to -> drop(from, to) }, accept)
    }
}
