/*
 * Shows the Sea Glass switch, which reflects settings.glass; flipping it calls set with a copy of
 * the settings in which only glass changes.
 */
package com.lorvilor.player.ui.settings

import androidx.compose.runtime.Composable
import com.lorvilor.player.data.SwellSettings

@Composable
internal fun GlassToggleSection(settings: SwellSettings) {
    Toggle(
        "Sea Glass",
        "The mini-player, now-playing controls, library header, sheets and dialogs become " +
            "frosted glass over your music",
        settings.glass,
    ) { enabled ->
        set {
            it.copy(glass = enabled)
        }
    }
}
