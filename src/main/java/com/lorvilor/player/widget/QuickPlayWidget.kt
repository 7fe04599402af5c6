/*
 * Launcher widget that, after boot, composes a fixed column with a two-line header and two
 * buttons. One button opens MainActivity and the other runs the ShuffleAllAction callback. It
 * reads no playback state, so its content does not change with what is playing.
 */
package com.lorvilor.player.widget

import android.content.Context
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.Button
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.action.actionStartActivity
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.provideContent
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import com.lorvilor.player.MainActivity
import com.lorvilor.player.R

@Suppress("RestrictedApi")
class QuickPlayWidget : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // Runs before provideContent, as in the other widgets, so it finishes before composing.
        boot(context)
        provideContent {
            GlanceTheme(themed(context)) {
                // Button labels come from string resources read through the composition's
                // LocalContext.
                val localContext = LocalContext.current
                Column {
                    // Small brand line in the theme's primary color, above the larger title.
                    Text(
                        "SWELL",
                        style = TextStyle(
                            color = GlanceTheme.colors.primary,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    )
                    Text(
                        "Quick Play",
                        style = TextStyle(
                            color = GlanceTheme.colors.onBackground,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    )
                    // Top padding of 4dp separates the buttons from the title.
                    Row(
                        modifier = GlanceModifier.padding(top = 4.dp)
                    ) {
                        // Opens MainActivity rather than running a callback.
                        Button(
                            text = localContext.getString(R.string.now_action),
                            onClick = actionStartActivity<MainActivity>()
                        )
                        // Fixed 12dp gap between the two buttons.
                        Spacer(modifier = GlanceModifier.width(12.dp))
                        // Tapping this runs ShuffleAllAction's onAction.
                        Button(
                            text = localContext.getString(R.string.home_shuffle),
                            onClick = actionRunCallback<ShuffleAllAction>()
                        )
                    }
                }
            }
        }
    }
}
