/*
 * Shows every GlassStrength entry, in declaration order, as a segmented control with a matching
 * hint; choosing one copies the settings with only glassStrength changed.
 */
package com.lorvilor.player.ui.settings

import androidx.compose.runtime.Composable
import com.lorvilor.player.data.SwellSettings
import com.lorvilor.player.ui.glass.GlassStrength

@Composable
internal fun GlassStrengthSection(settings: SwellSettings) {
    Segmented(
        GlassStrength.entries,
        settings.glassStrength,
        { it.label },
        { g -> set { it.copy(glassStrength = g) } },
    )
    Hint(
        when (settings.glassStrength) {
            GlassStrength.Subtle -> "Mostly solid with a soft frost"
            GlassStrength.Standard -> "Balanced frost and see-through"
            GlassStrength.Clear -> "As clear as text allows. Glass gets more " +
                "solid on its own when it needs to stay readable."
        },
    )
}
