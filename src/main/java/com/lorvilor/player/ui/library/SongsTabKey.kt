/*
 * Turns a per-song key function into a per-index one over items.
 */
package com.lorvilor.player.ui.library

import com.lorvilor.player.data.Song

class SongsTabKey(private val key: (Song) -> Any, private val items: List<Song>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
