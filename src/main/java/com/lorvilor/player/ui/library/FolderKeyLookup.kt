/*
 * Turns a per-item key function into one keyed by list index.
 */
package com.lorvilor.player.ui.library

class FolderKeyLookup(
    private val key: (Any?) -> Any,

    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key(items[index])
}
