/*
 * Maps every song to null and ignores its argument.
 */
package com.lorvilor.player.ui.library

import com.lorvilor.player.data.Song

object SongsTabNoContentType : (Song) -> Nothing? {
    override fun invoke(song: Song): Nothing? = null
}
