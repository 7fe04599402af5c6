/*
 * Widget callback that queues recently added songs. After PlayerConn.await, it sorts the current
 * library snapshot by SongSort.Added and plays at most the first 50.
 */
package com.lorvilor.player.widget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import com.lorvilor.player.data.Library
import com.lorvilor.player.data.SongSort
import com.lorvilor.player.playback.PlayerConn

@Suppress("RestrictedApi")
class RecentAction : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        onMain(context) {
            PlayerConn.await(context)
            // The 50 most recently added songs
            val recent = Library.sorted(Library.songs.value, SongSort.Added, false).take(50)
            // recent holds every song when the library has fewer than 50, so a library of 30 songs
            // plays all 30.
            PlayerConn.play(recent)
        }
    }
}
