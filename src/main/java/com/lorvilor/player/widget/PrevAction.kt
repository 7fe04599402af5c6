/*
 * Widget click callback for going back a track. Inside an onMain block it calls PlayerConn.await
 * first, so PlayerConn.previous only runs after await returns.
 */
package com.lorvilor.player.widget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import com.lorvilor.player.playback.PlayerConn

@Suppress("RestrictedApi")
class PrevAction : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        onMain(context) {
            PlayerConn.await(context)
            PlayerConn.previous()
        }
    }
}
