/*
 * Lays out the body of the now-playing screen as a composable lambda. It draws the title block, a
 * seek bar whose duration comes from the state in st, and the controls, with fixed-height spacers
 * of 18 and 8 between them.
 */
package com.lorvilor.player.ui.player

import com.lorvilor.player.data.Song
import com.lorvilor.player.data.SwellSettings

internal class NowPlayingBodyContent(
    private val song: Song,
    private val settings: SwellSettings,
    private val st: U.Y0_2,
    private val sleepOpen: U.d0_2,
    private val speedOpen: U.d0_2,
    private val queueOpen: U.d0_2,
) : (U.n_2, Int) -> Unit {

    override fun invoke(n: U.n_2, i: Int) {
        // Nothing changed: skip this group
        if ((i and 3) == 2) {
            val r = n as U.r_2
            if (r.x()) {
                r.L()
                return
            }
        }
        NowPlayingKt.TitleBlock(song, false, false, n, 48, 4)
        val modifier = g0.n_2.a
        z.e_2.b(n, androidx.compose.foundation.layout.c_2.c(modifier, 18f))
        NowPlayingKt.Seek(NowPlayingKt.`NowPlaying$lambda$0`(st).durationMs, false, n, 0, 2)
        z.e_2.b(n, androidx.compose.foundation.layout.c_2.c(modifier, 8f))
        NowPlayingKt.Controls(true, n, 6)
        // When settings.npExtras is set, a further 12-unit spacer follows the controls.
        if (settings.npExtras) {
            z.e_2.b(n, androidx.compose.foundation.layout.c_2.c(modifier, 12f))
            val r = n as U.ComposerImplPlaceholder
        }
    }
}
