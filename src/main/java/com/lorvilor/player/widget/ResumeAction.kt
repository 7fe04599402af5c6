/*
 * Widget tap callback that resumes playback, running its steps inside onMain.
 */
package com.lorvilor.player.widget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import com.lorvilor.player.playback.PlayerConn

class ResumeAction : ActionCallback {
    override suspend fun onAction(ctx: Context, glanceId: GlanceId, parameters: ActionParameters) = onMain(ctx) {
        val p = PlayerConn.await(ctx)
        // Unlike ToggleAction, a tap while already playing does nothing.
        if (!p.isPlaying) PlayerConn.toggle()
    }
}
