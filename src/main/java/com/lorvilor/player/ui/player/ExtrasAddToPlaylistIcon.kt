/*
 * Draws the auto-mirrored add-to-playlist icon in the onSurfaceVariant tint, with a screen-reader
 * description.
 */
package com.lorvilor.player.ui.player

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.PlaylistAdd
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
internal fun ExtrasAddToPlaylistIcon(c: ColorScheme) {
    Icon(
        Icons.AutoMirrored.Filled.PlaylistAdd, "Add to playlist", tint = c.onSurfaceVariant
    )
}
