/*
 * Switch for glassTint; each flip calls set with a copy of the settings in which only that flag
 * changes.
 */
package com.lorvilor.player.ui.settings

import androidx.compose.runtime.Composable
import com.lorvilor.player.data.SwellSettings

@Composable
internal fun GlassTintSection(settings: SwellSettings) {
    Toggle(
        "Tint with the theme colour",
        "Off keeps the glass neutral grey",
        settings.glassTint,
    ) { enabled ->
        set {
            it.copy(glassTint = enabled)
        }
    }
}
