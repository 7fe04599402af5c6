package com.lorvilor.player.playback

/** Snapshot of the player state. */
data class PlayState(
    val currentId: String? = null,
    val isPlaying: Boolean = false,
    val queue: List<String> = emptyList(),
    val index: Int = -1,
    val shuffled: Boolean = false,
    val repeat: Int = 0,
    val speed: Float = 1f,
    val durationMs: Long = 0L,
    val buffering: Boolean = false,
)
