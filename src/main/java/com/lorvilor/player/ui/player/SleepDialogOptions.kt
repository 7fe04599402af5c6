/*
 * Builds the sleep-timer dialog's list of choices. When the end-time state is set, the list first
 * shows the remaining time, then one tappable row per fixed duration, then a final end-of-song
 * row. Each row hands off to a companion function that sets SleepTimer, and those functions call
 * onClose last, so the dialog closes after the choice has taken effect.
 */
package com.lorvilor.player.ui.player

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.lorvilor.player.playback.SleepTimer
import com.lorvilor.player.ui.Ui

/** Options list for the sleep-timer dialog: the remaining time, fixed durations and end of song. */
internal class SleepDialogOptions(
    private val onClose: () -> Unit,
    private val ends: State<Long?>,
) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier) {
            if (ends.value != null) {
                // The null check just above is what keeps this assertion from throwing.
                SleepLabel(ends.value!!)
                Spacer(Modifier.height(8.dp))
            }
            for (minutes in listOf(5, 10, 15, 30, 45, 60, 90)) {
                // Durations under 60 read as minutes and exactly 60 reads as "1 hour"; any other
                // value is shown as "1½ hours", and 90 is the only such value in the list.
                val label = if (minutes < 60) "$minutes minutes" else if (minutes == 60) "1 hour" else "1½ hours"
                // Each row's lambda captures its own minutes value.
                val cb = { startSleepTimer(minutes, onClose) }
                Text(
                    text = label,
                    modifier =
                        Modifier.fillMaxWidth()
                            .clip(RoundedCornerShape(12.dp))
                            .clickable(onClick = cb)
                            .padding(horizontal = 4.dp, vertical = 12.dp),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            val endCb = { stopAtEndOfSong(onClose) }
            Text(
                text = "End of this song",
                modifier =
                    Modifier.fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .clickable(onClick = endCb)
                        .padding(horizontal = 4.dp, vertical = 12.dp),
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }

    companion object {
        fun startSleepTimer(minutes: Int, onClose: () -> Unit) {
            SleepTimer.INSTANCE.start(minutes)
            // Under 60 the toast reads "N min"; otherwise it shows minutes/60.0 with ".0"
            // stripped, so 60 gives "1 h" and 90 gives "1.5 h".
            Ui.INSTANCE.toast("Music stops in ${if (minutes < 60) "$minutes min" else "${minutes / 60.0} h".replace(".0", "")}")
            onClose()
        }

        fun stopAtEndOfSong(onClose: () -> Unit) {
            // Unlike the fixed durations, this choice shows no toast.
            SleepTimer.INSTANCE.endOfSong()
            onClose()
        }
    }
}
