/*
 * Widget tap callback whose two steps run inside onMain, with PlayerConn.await always before play.
 */
package com.lorvilor.player.widget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import com.lorvilor.player.data.Library
import com.lorvilor.player.playback.PlayerConn

/** Starts shuffled playback of the whole library. */
class ShuffleAllAction : ActionCallback {
    override suspend fun onAction(ctx: Context, glanceId: GlanceId, parameters: ActionParameters) = onMain(ctx) {
        PlayerConn.await(ctx)
        // Reads the library's song list as it stands at tap time.
        PlayerConn.play(Library.songs.value, shuffle = true)
    }
}
