/*
 * The root of the Compose UI. AppRoot keeps the screen stack (Nav) and slides between its screens,
 * provides the Nav to everything inside through LocalNav, and lays the player, the two shared
 * dialogs and the message host over the screens. Back closes the full player first and then pops
 * a screen.
 */
package com.lorvilor.player.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.PlaylistAdd
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvilor.player.data.Library
import com.lorvilor.player.data.Playlists
import com.lorvilor.player.ui.common.plural
import com.lorvilor.player.ui.glass.GlassDialogWindow
import com.lorvilor.player.ui.glass.GlassSource
import com.lorvilor.player.ui.glass.LocalGlassBackdrop
import com.lorvilor.player.ui.glass.glassContainer
import com.lorvilor.player.ui.glass.rememberGlassBackdrop
import com.lorvilor.player.ui.library.DetailScreen
import com.lorvilor.player.ui.library.LibraryScreen
import com.lorvilor.player.ui.library.PlaylistScreen
import com.lorvilor.player.ui.library.SearchScreen
import com.lorvilor.player.ui.player.NowPlaying
import com.lorvilor.player.ui.player.MiniPlayer
import com.lorvilor.player.ui.settings.SettingsScreen
import kotlinx.coroutines.launch

/** The app's screen stack; AppRoot provides it. */
val LocalNav = staticCompositionLocalOf<Nav> { error("LocalNav is provided by AppRoot") }

@Composable
fun AppRoot() {
    val nav = remember { Nav() }
    val open by Ui.INSTANCE.openPlayer.collectAsState()
    // At the root with the player closed, back leaves the app as usual.
    BackHandler(open || nav.stack.size > 1) {
        if (open) Ui.INSTANCE.openPlayer.value = false else nav.back()
    }
    val backdrop = rememberGlassBackdrop()
    val saved = rememberSaveableStateHolder()
    CompositionLocalProvider(LocalNav provides nav, LocalGlassBackdrop provides backdrop) {
        Box(Modifier.fillMaxSize()) {
            GlassSource(backdrop, Modifier.fillMaxSize()) {
                // Forward slides the new screen in from the right; back slides it in from the left.
                AnimatedContent(nav.top, transitionSpec = {
                    val forward = nav.forward
                    (slideInHorizontally { w -> if (forward) w else -w / 4 } + fadeIn()) togetherWith
                        (slideOutHorizontally { w -> if (forward) -w / 4 else w } + fadeOut())
                }, label = "screens") { screen ->
                    // Each screen keeps its tab, scroll and query while others stand over it.
                    saved.SaveableStateProvider(screen.toString()) {
                        when (screen) {
                            Screen.Library -> LibraryScreen()
                            Screen.Search -> SearchScreen()
                            Screen.Recent, is Screen.AlbumS, is Screen.ArtistS, is Screen.FolderS -> DetailScreen(screen)
                            is Screen.PlaylistS -> PlaylistScreen(screen.id)
                            // Like the lists (listPadding), it leaves room below its last row for the mini player.
                            Screen.Settings -> Box(Modifier.background(MaterialTheme.colorScheme.surface).padding(bottom = 120.dp)) {
                                SettingsScreen(onBack = { nav.back() })
                            }
                        }
                    }
                }
            }
            PlayerHost()
            MessageHost()
        }
        AddToPlaylistDialog()
        RemoveDialog()
    }
}

/** The mini player over the screens, and the full player over all while Ui.openPlayer is set. */
@Composable
fun PlayerHost() {
    val open by Ui.INSTANCE.openPlayer.collectAsState()
    // Under the full player it would only be hidden: it leaves while the full player shows.
    if (!open) MiniPlayer(onOpen = { Ui.INSTANCE.openPlayer.value = true })
    AnimatedVisibility(open, enter = slideInVertically { it }, exit = slideOutVertically { it }) {
        NowPlaying(onClose = { Ui.INSTANCE.openPlayer.value = false })
    }
}

/** Adds the songs in Ui.addToPlaylist to a chosen playlist, or to a new one named here. */
@Composable
fun AddToPlaylistDialog() {
    val ids = Ui.INSTANCE.addToPlaylist.collectAsState().value ?: return
    val playlists by Playlists.all.collectAsState()
    var name by remember { mutableStateOf("") }
    val close = { Ui.INSTANCE.addToPlaylist.value = null; name = "" }
    AlertDialog(
        onDismissRequest = close,
        icon = { GlassDialogWindow(); Icon(Icons.AutoMirrored.Rounded.PlaylistAdd, null) },
        title = { Text(if (ids.size == 1) "Add to playlist" else "Add ${plural(ids.size, "song")} to playlist") },
        text = {
            Column {
                LazyColumn(Modifier.heightIn(max = 280.dp)) {
                    items(playlists, key = { it.id }) { p ->
                        Column(Modifier.fillMaxWidth().clickable { Playlists.add(p.id, ids); close() }.padding(vertical = 10.dp)) {
                            Text(p.name, style = MaterialTheme.typography.bodyLarge)
                            Text(plural(p.songIds.size, "song"), style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.onSurfaceVariant)
                        }
                    }
                }
                OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth().padding(top = 8.dp),
                    label = { Text("Name") }, singleLine = true)
            }
        },
        confirmButton = {
            TextButton(onClick = { Playlists.create(name.trim(), ids); close() }, enabled = name.isNotBlank()) { Text("Create") }
        },
        dismissButton = { TextButton(close) { Text("Cancel") } },
        containerColor = glassContainer(AlertDialogDefaults.containerColor),
    )
}

/** Confirms Ui.confirmRemove and removes those songs through Library. */
@Composable
fun RemoveDialog() {
    val ids = Ui.INSTANCE.confirmRemove.collectAsState().value ?: return
    val dismiss = { Ui.INSTANCE.confirmRemove.value = null }
    AlertDialog(
        onDismissRequest = dismiss,
        title = {
            GlassDialogWindow()
            Text(if (ids.size == 1) "Remove “${Library.byId(ids[0])?.title}”?" else "Remove ${plural(ids.size, "song")}?")
        },
        text = { Text("Songs you shared to Swell are deleted from its library folder. Files elsewhere on your phone are left alone.") },
        confirmButton = { TextButton({ Library.remove(ids); dismiss() }) { Text("Remove") } },
        dismissButton = { TextButton(dismiss) { Text("Cancel") } },
        containerColor = glassContainer(AlertDialogDefaults.containerColor),
    )
}

/** Shows what Ui.toast sends, one message at a time, at the bottom. */
@Composable
fun MessageHost() {
    val host = remember { SnackbarHostState() }
    LaunchedEffect(host) {
        Ui.INSTANCE.messages.collect { msg ->
            // A message sent while no host was listening waits in the replay cache; once shown it
            // is taken out, so a later host does not show it again.
            Ui.INSTANCE.messages.resetReplayCache()
            host.currentSnackbarData?.dismiss()
            launch { host.showSnackbar(msg) }
        }
    }
    Box(Modifier.fillMaxSize().navigationBarsPadding().padding(bottom = 80.dp), contentAlignment = Alignment.BottomCenter) {
        SnackbarHost(host)
    }
}
