/*
 * Shows a cancel action in the sleep-timer dialog whenever the shared end-time state holds a
 * value; pressing it stops the timer and then closes the dialog.
 */
package com.lorvilor.player.ui.player

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.lorvilor.player.playback.SleepTimer

/** Cancel button for the sleep-timer dialog, shown only while a timer is running. */
internal class SleepDialogHeader(
    private val onClose: () -> Unit,
    private val ends: State<Long?>,
) {
    @Composable
    operator fun invoke() {
        if (ends.value != null) {
            val callback = { cancelSleepTimer(onClose) }
            TextButton(onClick = callback) {
                Text("Cancel sleep timer")
            }
        }
    }

    companion object {
        fun cancelSleepTimer(onClose: () -> Unit) {
            // The cancel call comes before onClose, so the dialog closes only after the timer has
            // been stopped.
            SleepTimer.INSTANCE.cancel()
            onClose()
        }
    }
}
