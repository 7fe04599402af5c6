/*
 * Turns a key function of index and item into one of index alone by passing items[i]. An index
 * outside items throws.
 */
package com.lorvilor.player.ui.player

import kotlin.jvm.internal.Lambda

class QueueItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : Lambda<Any>(1), (Int) -> Any {

    override fun invoke(i: Int): Any {
        return key.invoke(i, items[i])
    }
}
