/*
 * Holds one audio track's metadata; albumKey joins album and artist with a NUL character so
 * different album/artist pairs cannot produce the same key, and uri derives from id.
 */
package com.lorvilor.player.data

import android.net.Uri

/** A single audio track. [id] is the playback URI string. */
data class Song(
    val id: String,
    val title: String,
    val artist: String,
    val album: String,
    val albumArtist: String,
    val durationMs: Long,
    val track: Int,
    val year: Int,
    val addedAt: Long,
    val folder: String,
    val source: Source,
) {
    /** Lowercased album plus album artist, falling back to the artist when the album artist is blank. */
    val albumKey: String
        get() = "${album.lowercase()}\u0000${albumArtist.ifBlank { artist }.lowercase()}"

    /**
     * Built again from id on every read; nothing is cached.
     */
    val uri: Uri
        get() = Uri.parse(id)
}
