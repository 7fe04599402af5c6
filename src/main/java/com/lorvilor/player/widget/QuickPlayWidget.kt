/*
 * Launcher widget that, after boot, composes QuickContent: the app's name, which opens it, over
 * three tiles that shuffle everything, play the new songs or resume. It reads no playback state,
 * so its content does not change with what is playing.
 */
package com.lorvilor.player.widget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.GlanceTheme
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent

@Suppress("RestrictedApi")
class QuickPlayWidget : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // Runs before provideContent, as in the other widgets, so it finishes before composing.
        boot(context)
        provideContent {
            GlanceTheme(themed(context)) {
                QuickContent()
            }
        }
    }
}
