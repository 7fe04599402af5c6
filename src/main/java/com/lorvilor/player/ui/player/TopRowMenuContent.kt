/*
 * Supplies the items of the player's top-row dropdown menu: add to playlist, go to album, go to
 * artist, sleep timer and playback speed. Each click goes to a private handler that acts and then
 * sets the menu state to false so the menu closes. The album and artist handlers navigate and also
 * clear Ui.openPlayer, so the player is dismissed and the target screen shows. The playlist
 * handler only publishes the song id through Ui.addToPlaylist. The sleep and speed items call back
 * to the caller, which owns those dialogs.
 */
package com.lorvilor.player.ui.player

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.lorvilor.player.data.Song
import com.lorvilor.player.ui.Nav
import com.lorvilor.player.ui.Screen
import com.lorvilor.player.ui.Ui

@Composable
internal fun TopRowMenuContent(
    song: Song,
    nav: Nav,
    onSleep: () -> Unit,
    onSpeed: () -> Unit,
    menuState: MutableState<Boolean>
) {
    DropdownMenuItem(
        text = { Text("Add to playlist") },
        onClick = { onAddToPlaylistClick(song, menuState) },
        leadingIcon = { Icon(Icons.Default.Add, contentDescription = null) }
    )
    DropdownMenuItem(
        text = { Text("Go to album") },
        onClick = { onAlbumClick(nav, song, menuState) },
        leadingIcon = { Icon(Icons.Default.Star, contentDescription = null) }
    )
    DropdownMenuItem(
        text = { Text("Go to artist") },
        onClick = { onArtistClick(nav, song, menuState) },
        leadingIcon = { Icon(Icons.Default.Person, contentDescription = null) }
    )
    DropdownMenuItem(
        text = { Text("Sleep timer") },
        onClick = { onSleepClick(onSleep, menuState) },
        leadingIcon = { Icon(Icons.Default.Notifications, contentDescription = null) }
    )
    DropdownMenuItem(
        text = { Text("Playback speed") },
        onClick = { onSpeedClick(onSpeed, menuState) },
        leadingIcon = { Icon(Icons.Default.PlayArrow, contentDescription = null) }
    )
}

private fun onAddToPlaylistClick(song: Song, menuState: MutableState<Boolean>) {
    // The shared value takes a list of ids, so a single song is wrapped in a one-element list.
    Ui.INSTANCE.addToPlaylist.value = listOf(song.id)
    setMenuExpanded(menuState, false)
}

private fun onArtistClick(nav: Nav, song: Song, menuState: MutableState<Boolean>) {
    // The player is closed only after navigation has been requested, so the new screen is already
    // on the stack when the player goes away.
    nav.go(Screen.ArtistS(song.artist))
    Ui.INSTANCE.openPlayer.value = false
    setMenuExpanded(menuState, false)
}

private fun onAlbumClick(nav: Nav, song: Song, menuState: MutableState<Boolean>) {
    nav.go(Screen.AlbumS(song.albumKey))
    Ui.INSTANCE.openPlayer.value = false
    setMenuExpanded(menuState, false)
}

private fun onSpeedClick(onSpeed: () -> Unit, menuState: MutableState<Boolean>) {
    // The caller's callback runs before the menu is collapsed.
    onSpeed()
    setMenuExpanded(menuState, false)
}

private fun onSleepClick(onSleep: () -> Unit, menuState: MutableState<Boolean>) {
    onSleep()
    setMenuExpanded(menuState, false)
}

/**
 * Every handler here passes false, so this helper only closes the menu.
 */
private fun setMenuExpanded(menuState: MutableState<Boolean>, expanded: Boolean) {
    menuState.value = expanded
}
