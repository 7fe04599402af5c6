/*
 * Holds shared design constants: a minimum text size of 12, a minimum touch size of 48, and the
 * Material shapes built from the five UiRadius sizes in order xs, s, m, l, xl.
 */
package com.lorvilor.player.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

const val MIN_TEXT_SP = 12
val MinTouch = 48.dp
val UiShapes = UiRadius.INSTANCE.let {
    Shapes(
        RoundedCornerShape(it.xs.dp), RoundedCornerShape(it.s.dp), RoundedCornerShape(it.m.dp),
        RoundedCornerShape(it.l.dp), RoundedCornerShape(it.xl.dp),
    )
}
