/*
 * Gives every queue index the same null item type. items[i] is still read, so an out-of-range
 * index throws.
 */
package com.lorvilor.player.ui.player

import kotlin.jvm.internal.Lambda

class QueueItemType(
    private val items: List<Any?>,
) : Lambda<Any?>(1), (Int) -> Any? {

    override fun invoke(i: Int): Any? {
        items[i]
        return null
    }
}
