/*
 * Lays out the body of the now-playing screen as a composable lambda. It draws the title block, a
 * seek bar whose duration comes from the state in st, and the controls, with fixed-height spacers
 * of 18 and 8 between them, then the extras row when the settings ask for it.
 */
package com.lorvilor.player.ui.player

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvilor.player.data.Song
import com.lorvilor.player.data.SwellSettings
import com.lorvilor.player.playback.PlayState

internal class NowPlayingBodyContent(
    private val song: Song,
    private val settings: SwellSettings,
    private val st: State<PlayState>,
    private val sleepOpen: MutableState<Boolean>,
    private val speedOpen: MutableState<Boolean>,
    private val queueOpen: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        TitleBlock(song, false)
        Spacer(Modifier.height(18.dp))
        Seek(st.value.durationMs)
        Spacer(Modifier.height(8.dp))
        Controls(true)
        // When settings.npExtras is set, a further 12-unit spacer and the extras row follow the
        // controls; their buttons open the dialogs and the sheet through the three flags.
        if (settings.npExtras) {
            Spacer(Modifier.height(12.dp))
            Extras(
                onSleep = { sleepOpen.value = true }, onSpeed = { speedOpen.value = true },
                onQueue = { queueOpen.value = true }, song = song,
            )
        }
    }
}
