/*
 * Turns a per-song key function into a lookup by list index.
 */
package com.lorvilor.player.ui.library

import com.lorvilor.player.data.Song

class SearchSongKey(
    val key: (Song) -> Any,
    private val items: List<Song>,
) : Function1<Int, Any> {
    override operator fun invoke(index: Int): Any = key(items[index])
}
