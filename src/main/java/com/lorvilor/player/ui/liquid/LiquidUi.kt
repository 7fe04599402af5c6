package com.lorvilor.player.ui.liquid

/** Palette and type bundle. */
data class LiquidUi(
    val palette: LiquidPalette,
    val type: LiquidType,
)
