/*
 * Groups theme settings, each with a default, so ThemeConfig() needs no arguments.
 */
package com.lorvilor.player.ui.theme

data class ThemeConfig(
    val mode: ThemeMode = ThemeMode.System,
    val source: ColorSource = ColorSource.Classic,
    val seed: Int = -14776152,
    val style: PaletteStyle = PaletteStyle.TonalSpot,
    val contrast: Float = 0f,
)
