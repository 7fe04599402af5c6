/*
 * Shows the text-size slider and the title-weight chips. Each reads its current value from the
 * passed settings and writes changes through set, with a copy that replaces one field.
 */
package com.lorvilor.player.ui.settings

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.lorvilor.player.data.SwellSettings
import com.lorvilor.player.data.TitleWeight
import kotlin.math.roundToInt

/**
 * Text-size slider and title-weight chips of the Text page.
 */
internal class TextPageSizeLambda(private val s: SwellSettings) {
    companion object {
        fun formatTextScale(f: Float): String {
            // The scale becomes a rounded percentage, so 1.15 gives "115%" and 0.8 gives "80%".
            return "${(f * 100).roundToInt()}%"
        }

        fun setTextScale(f: Float) = set { withTextScale(f, it) }

        fun withTitleWeight(tw: TitleWeight, s: SwellSettings) = s.copy(titleWeight = tw)

        fun setTitleWeight(tw: TitleWeight) = set { withTitleWeight(tw, it) }

        fun withTextScale(f: Float, s: SwellSettings) = s.copy(textScale = f)
    }

    @Composable
    operator fun invoke() {
        // No step count is passed, so any scale within 0.8 to 1.4 is stored as reported, with no
        // snapping here.
        SliderRow(
            label = "Text size",
            value = s.textScale,
            format = { formatTextScale(it) },
            range = 0.8f..1.4f,
            onChange = { setTextScale(it) },
        )
        Text("Song title weight", style = MaterialTheme.typography.bodyLarge)
        Chips(TitleWeight.entries, s.titleWeight, { it.label }, onPick = { setTitleWeight(it) })
    }
}
