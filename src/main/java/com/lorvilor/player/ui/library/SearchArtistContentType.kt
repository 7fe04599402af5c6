/*
 * A content-type function that ignores its argument and always returns null.
 */
package com.lorvilor.player.ui.library

object SearchArtistContentType : Function1<Any?, Nothing?> {
    override operator fun invoke(item: Any?): Nothing? = null
}
