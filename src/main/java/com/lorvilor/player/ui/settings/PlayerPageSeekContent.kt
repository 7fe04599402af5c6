/*
 * Builds the seek style page: a segmented control picks the SeekStyle, a SeekBar preview redraws
 * in that style, and a toggle switches the time label.
 */
package com.lorvilor.player.ui.settings

import androidx.compose.runtime.Composable
import com.lorvilor.player.data.SeekStyle
import com.lorvilor.player.data.SwellSettings
import com.lorvilor.player.ui.player.SeekBar

internal fun PlayerPageSeekContent(s: SwellSettings): @Composable () -> Unit = @Composable {
    Segmented(SeekStyle.entries, s.seekStyle, { it.label }, { v -> set { it.copy(seekStyle = v) } })
    // Preview of the chosen style; seeking does nothing here
    SeekBar(fraction = 0.45f, style = s.seekStyle, playing = true, onScrub = {}, onSeek = {})
    Toggle("Show time remaining", "Instead of the song's length (you can also tap the time)", s.remainingTime) { checked -> set { it.copy(remainingTime = checked) } }
}
