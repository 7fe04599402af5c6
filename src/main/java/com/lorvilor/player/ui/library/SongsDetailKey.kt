/*
 * Turns a per-song key function into a per-index lookup over items.
 */
package com.lorvilor.player.ui.library

import com.lorvilor.player.data.Song

class SongsDetailKey(private val key: (Song) -> Any, private val items: List<Song>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
