/*
 * Now-playing widget that calls boot, then renders NowPlayingContent from the collected
 * SwellWidget.now state under the context's GlanceTheme.
 */
package com.lorvilor.player.widget

import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.glance.GlanceId
import androidx.glance.GlanceTheme
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent

@Suppress("RestrictedApi")
class NowPlayingWidget : GlanceAppWidget() {

    /**
     * Single mode composes one layout at the widget's minimum size rather than one per size.
     */
    override val sizeMode = SizeMode.Single

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        boot(context)
        provideContent {
            val now by SwellWidget.now.collectAsState()
            GlanceTheme(themed(context)) {
                NowPlayingContent(context, now)
            }
        }
    }
}
