/*
 * Maps an index to its item's content type; an index out of range throws.
 */
package com.lorvilor.player.ui.library

class FolderTypeLookup(
    private val contentType: (Any?) -> Any?,

    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        contentType(items[index])
}
