/*
 * Holds a named look (optional seed, palette style, font and apply field), compared by value.
 */
package com.lorvilor.player.ui.settings

import com.lorvilor.player.data.FontChoice
import com.lorvilor.player.data.SwellSettings
import com.lorvilor.player.ui.theme.PaletteStyle

data class Look(
    val name: String,
    val seed: Int?,
    val style: PaletteStyle,
    val font: FontChoice,
    val apply: (SwellSettings) -> SwellSettings
)
