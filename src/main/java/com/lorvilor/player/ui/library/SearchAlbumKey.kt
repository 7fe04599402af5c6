/*
 * Maps a list index to the key its album yields under key.
 */
package com.lorvilor.player.ui.library

import com.lorvilor.player.data.Album

class SearchAlbumKey(
    val key: (Album) -> Any,
    private val items: List<Album>,
) : Function1<Int, Any> {
    override operator fun invoke(index: Int): Any = key(items[index])
}
