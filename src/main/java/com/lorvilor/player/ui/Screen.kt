/*
 * Four screens need no argument; the data-class screens compare equal by the key, name or id they
 * carry.
 */
package com.lorvilor.player.ui

/** Navigation destinations. */
sealed interface Screen {
    data object Library : Screen
    data object Search : Screen
    data object Settings : Screen
    data object Recent : Screen
    data class AlbumS(val key: String) : Screen
    data class ArtistS(val name: String) : Screen
    data class FolderS(val name: String) : Screen
    data class PlaylistS(val id: Long) : Screen
}
