/*
 * Widget click callback that skips to the next track. Inside an onMain block it calls
 * PlayerConn.await before PlayerConn.next.
 */
package com.lorvilor.player.widget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import com.lorvilor.player.playback.PlayerConn

@Suppress("RestrictedApi")
class NextAction : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        onMain(context) {
            PlayerConn.await(context)
            PlayerConn.next()
        }
    }
}
