/*
 * Groups four colors, deep, vivid, sky and ice, into one immutable value.
 */
package com.lorvilor.player.ui.theme

import androidx.compose.ui.graphics.Color

data class Brand(val deep: Color, val vivid: Color, val sky: Color, val ice: Color)
