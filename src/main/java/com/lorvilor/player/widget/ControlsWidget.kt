/*
 * Home-screen widget that renders ControlsContent under the context's theme. Its data is the
 * shared SwellWidget.now state, and it recomposes each time that flow emits.
 */
package com.lorvilor.player.widget

import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.glance.GlanceId
import androidx.glance.GlanceTheme
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent

@Suppress("RestrictedApi")
class ControlsWidget : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // Runs before provideContent, so it completes ahead of the first composition.
        boot(context)
        provideContent {
            val now by SwellWidget.now.collectAsState()
            GlanceTheme(themed(context)) {
                ControlsContent(context, now)
            }
        }
    }
}
