package com.lorvilor.player.data

/**
 * A user playlist: an ordered list of song ids.
 */
data class Playlist(val id: Long, val name: String, val songIds: List<String>, val created: Long)
