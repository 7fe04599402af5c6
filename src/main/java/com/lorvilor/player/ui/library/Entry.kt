/*
 * Holds a key string and an id string, compared by value.
 */
package com.lorvilor.player.ui.library

internal data class Entry(
    val key: String,
    val id: String,
)
