/*
 * Its argument is ignored, so no item ever gets a content type.
 */
package com.lorvilor.player.ui.library

// Default content type for list items: every item yields null.
object FolderNoContentType : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? =
        null
}
