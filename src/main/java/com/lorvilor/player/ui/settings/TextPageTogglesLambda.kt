/*
 * Shows two on/off switches bound to the accentTitles and uppercaseHeaders fields of the passed
 * settings. Each change goes through set with a transform that copies the current settings and
 * replaces only that one flag, so the other fields keep their values.
 */
package com.lorvilor.player.ui.settings

import androidx.compose.runtime.Composable
import com.lorvilor.player.data.SwellSettings

/** "Accent colour on titles" and "UPPERCASE section headers" toggles of the Text page. */
internal class TextPageTogglesLambda(private val s: SwellSettings) {
    companion object {
        fun setAccentTitles(z: Boolean) = set { withAccentTitles(z, it) }
        fun withAccentTitles(z: Boolean, s: SwellSettings) = s.copy(accentTitles = z)

        fun setUppercaseHeaders(z: Boolean) = set { withUppercaseHeaders(z, it) }
        fun withUppercaseHeaders(z: Boolean, s: SwellSettings) = s.copy(uppercaseHeaders = z)
    }

    @Composable
    operator fun invoke() {
        Toggle(
            name = "Accent colour on titles",
            subline = "Song, album and playlist names use your theme colour",
            checked = s.accentTitles, onCheckedChange = { setAccentTitles(it) }
        )
        // checked is read from s rather than held locally, so the switch shows a change only once
        // the settings passed in carry it.
        Toggle(
            name = "UPPERCASE section headers", subline = null, checked = s.uppercaseHeaders,
            onCheckedChange = { setUppercaseHeaders(it) }
        )
    }
}
