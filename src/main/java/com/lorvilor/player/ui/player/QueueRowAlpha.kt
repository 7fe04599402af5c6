/*
 * Graphics-layer block that gives a queue row alpha 0.55 or 1.0. With current index 5, row 2 gets
 * 0.55 and rows 5 and above get 1.0.
 */
package com.lorvilor.player.ui.player

internal class QueueRowAlpha(
    private val i: Int,
    private val st: U.Y0_2,
) : (n0.D_2) -> Unit {

    override fun invoke(graphicsLayer: n0.D_2) {
        // Entries before the current one are dimmed
        val alpha = if (i < NowPlayingKt.`QueueSheet$lambda$122`(st).index) 0.55f else 1.0f
        (graphicsLayer as n0.T_2).a(alpha)
    }
}
