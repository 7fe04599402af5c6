/*
 * Suspend callable that ignores its scope and moves the host controller to position.
 */
package app.work

import kotlinx.coroutines.CoroutineScope

class EmitLambda(val flow: PositionHost, val position: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.controller.moveTo(position)
    }
}
