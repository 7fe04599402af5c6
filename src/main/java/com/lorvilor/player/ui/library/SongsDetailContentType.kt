/*
 * Adapts a per-song content-type function to list indices; the result may be null.
 */
package com.lorvilor.player.ui.library

import com.lorvilor.player.data.Song

class SongsDetailContentType(private val contentType: (Song) -> Any?, private val items: List<Song>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
