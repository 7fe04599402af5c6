/*
 * Maps a list index to the content type its song yields, possibly null.
 */
package com.lorvilor.player.ui.library

import com.lorvilor.player.data.Song

class SearchSongContentType(
    val contentType: (Song) -> Any?,
    private val items: List<Song>,
) : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
