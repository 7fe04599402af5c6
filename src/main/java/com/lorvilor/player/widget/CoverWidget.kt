/*
 * Cover widget that calls boot, then composes CoverContent from SwellWidget.now under the
 * context's GlanceTheme.
 */
package com.lorvilor.player.widget

import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceTheme
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent

/**
 * Glance composes CoverContent once for each square size in sizeMode and shows the closest fit.
 * For example, 180.dp becomes DpSize(180.dp, 180.dp).
 */
@Suppress("RestrictedApi")
class CoverWidget : GlanceAppWidget() {

    // Square layouts at three sizes
    override val sizeMode = SizeMode.Responsive(setOf(110.dp, 180.dp, 260.dp).map { DpSize(it, it) }.toSet())

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        boot(context)
        provideContent {
            val now by SwellWidget.now.collectAsState()
            GlanceTheme(themed(context)) {
                CoverContent(context, now)
            }
        }
    }
}
