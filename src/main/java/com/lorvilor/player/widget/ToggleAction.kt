/*
 * Widget tap callback that, inside onMain, waits on PlayerConn.await and then calls toggle
 * whatever the current state, unlike ResumeAction.
 */
package com.lorvilor.player.widget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import com.lorvilor.player.playback.PlayerConn

/** Play/pause. */
class ToggleAction : ActionCallback {
    override suspend fun onAction(ctx: Context, glanceId: GlanceId, parameters: ActionParameters) = onMain(ctx) {
        PlayerConn.await(ctx)
        PlayerConn.toggle()
    }
}
