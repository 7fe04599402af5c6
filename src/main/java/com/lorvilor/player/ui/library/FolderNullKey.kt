/*
 * Its argument is ignored, so no item ever gets a key.
 */
package com.lorvilor.player.ui.library

// Default lookup for list items: every item yields null.
object FolderNullKey : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? =
        null
}
