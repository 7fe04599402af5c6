/*
 * Fills a single-choice segmented button row with one button per option, in list order. An option
 * is marked selected when it equals the selected value. A click hands that option to onPick, and
 * its label is drawn through SegmentedLabelContent. The shape depends on the option's position.
 */
package com.lorvilor.player.ui.settings

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
internal class SegmentedRowContent(private val options: List<Any?>, private val selected: Any?, private val onPick: (Any?) -> Unit, private val label: (Any?) -> Any?) : @Composable (SingleChoiceSegmentedButtonRowScope) -> Unit {
    @Composable
    override fun invoke(scope: SingleChoiceSegmentedButtonRowScope) = with(scope) {
        options.forEachIndexed { i, o ->
            val isSelected = o == selected
            val baseShape = SegmentedButtonDefaults.baseShape
            SegmentedButton(
                selected = isSelected,
                onClick = { onPick(o) },
                // The first and last segments keep only their outer rounded corners; middle ones are square.
                shape = when {
                    // A lone option is both first and last, so it keeps the base shape unchanged.
                    options.size == 1 -> baseShape
                    i == 0 -> baseShape.copy(topEnd = CornerSize(0.dp), bottomEnd = CornerSize(0.dp))
                    // With three options, index 2 takes this branch and index 1 falls through to
                    // RectangleShape.
                    i == options.size - 1 -> baseShape.copy(topStart = CornerSize(0.dp), bottomStart = CornerSize(0.dp))
                    else -> RectangleShape
                },
                icon = {},
                label = { SegmentedLabelContent(label, o)() },
            )
        }
    }
}
