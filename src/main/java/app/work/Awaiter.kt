/*
 * Keeps a single waiting coroutine in pending, so each resumed waiter in turn wakes the one it
 * replaced; once finished is set, await returns at once.
 */
package app.work

import element.ChainElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class Awaiter : ChainElement {
    var finished: Boolean = false
    var pending: Continuation<Unit>? = null

    // Each call takes the place of the waiting caller and resumes it once this call is resumed.
    suspend fun await() {
        if (finished) return
        val previous = pending
        suspendCoroutine { pending = it }
        previous?.resume(Unit)
    }

}
