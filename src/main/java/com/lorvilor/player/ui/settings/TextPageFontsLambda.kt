/*
 * Lays out one chip per FontChoice entry, in declaration order, and marks the one equal to the
 * current font. A click calls selectFont, which hands set a transform that copies the current
 * settings with the chosen font. The highlight then follows the next settings value passed in, not
 * local state.
 */
package com.lorvilor.player.ui.settings

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvilor.player.data.FontChoice
import com.lorvilor.player.data.SwellSettings

/** Font chips of the Text page; the selected font gets a highlighted, bordered chip. */
internal class TextPageFontsLambda(private val s: SwellSettings) {
    companion object {
        fun selectFont(c: FontChoice) = set { withFont(c, it) }

        fun withFont(c: FontChoice, s: SwellSettings) = s.copy(font = c)
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(flowRow: FlowRowScope) {
        for (choice in FontChoice.entries) {
            // Exactly one chip is on, since s.font is itself a FontChoice entry; this flag drives
            // both the border and the fill colour.
            val on = choice == s.font
            // The border shares the Surface's 16dp rounded shape so it follows the chip corners;
            // unselected chips chain the empty Modifier and get no border.
            Surface(
                onClick = { selectFont(choice) },
                modifier = Modifier.width(98.dp).then(
                    if (on) Modifier.border(
                        2.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(16.dp)
                    ) else Modifier),
                shape = RoundedCornerShape(16.dp),
                color = if (on) MaterialTheme.colorScheme.primaryContainer
                else MaterialTheme.colorScheme.surfaceContainerHighest,
            ) { TextPageFontItem(choice)() }
        }
    }
}
