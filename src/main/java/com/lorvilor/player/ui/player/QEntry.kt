/*
 * Holds a key and an id together, equal only when both strings match.
 */
package com.lorvilor.player.ui.player

data class QEntry(val key: String, val id: String)
