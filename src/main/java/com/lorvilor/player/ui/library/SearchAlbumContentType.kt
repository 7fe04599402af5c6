/*
 * Maps a list index to the content type its album yields, possibly null.
 */
package com.lorvilor.player.ui.library

import com.lorvilor.player.data.Album

class SearchAlbumContentType(
    val contentType: (Album) -> Any?,
    private val items: List<Album>,
) : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
