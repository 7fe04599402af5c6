/*
 * Writes the playback speed label, using the primary colour whenever the speed differs from 1 so
 * that a changed speed stands out from the muted default.
 */
package com.lorvilor.player.ui.player

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.lorvilor.player.playback.PlayState

@Composable
internal fun RowScope.ExtrasSpeedText(st: State<PlayState>, c: ColorScheme) {
    Text(
        speedLabel(st.value.speed),
        color = if (st.value.speed == 1f) c.onSurfaceVariant else c.primary,
        style = MaterialTheme.typography.labelLarge
    )
}
