/*
 * Renders a playback speed picker bound to a shared float state: a large label, a slider from 0.5
 * to 2.0, and chips for four preset speeds. Slider drags only rewrite the state, snapped to 0.05
 * steps, and the speed reaches PlayerConn.setSpeed once the drag finishes. A chip sets the state
 * and sends its speed at once.
 */
package com.lorvilor.player.ui.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvilor.player.playback.PlayerConn
import kotlin.math.roundToInt

@Composable
internal fun SpeedDialogContent(speedState: MutableState<Float>) {
    val quickSpeedOptions = listOf(0.75f, 1.0f, 1.25f, 1.5f)

    Column {
        Text(
            speedLabel(speedState.value),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = MaterialTheme.typography.headlineMedium
        )
        Slider(
            value = speedState.value,
            onValueChange = { onSpeedSliderChanged(it, speedState) },
            valueRange = 0.5f..2.0f,
            onValueChangeFinished = { applyCurrentSpeed(speedState) }
        )
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            for (speed in quickSpeedOptions) {
                FilterChip(
                    selected = speedState.value == speed,
                    onClick = { applySpeedFromSlider(speed, speedState) },
                    label = { SpeedLabelContent(speed)() }
                )
            }
        }
    }
}

private fun applyCurrentSpeed(speedState: MutableState<Float>) {
    // Sends the state as it stands after the drag, so the value is already snapped.
    PlayerConn.setSpeed(speedState.value)
}

// Snaps the slider value to steps of 0.05.
private fun onSpeedSliderChanged(value: Float, speedState: MutableState<Float>) {
    // For example, 1.23 gives 24.6, which rounds to 25 and becomes 1.25.
    speedState.value = (value * 20f).roundToInt() / 20f
}

private fun applySpeedFromSlider(speed: Float, speedState: MutableState<Float>) {
    // The state is updated first, so the label and chip selection match the speed being sent.
    speedState.value = speed
    PlayerConn.setSpeed(speed)
}
