package com.lorvilor.player.ui.liquid

import androidx.compose.ui.graphics.Color

/**
 * Colour palette; unset colours follow the light or dark variant.
 */
data class LiquidPalette(
    val dark: Boolean,
    val accent: Color = LiquidColors.accent,
    val page: Color = if (dark) LiquidColors.pageDark else LiquidColors.pageLight,
    val card: Color = if (dark) LiquidColors.cardDark else LiquidColors.cardLight,
    val text: Color = if (dark) LiquidColors.textDark else LiquidColors.textLight,
    val sub: Color = if (dark) LiquidColors.subDark else LiquidColors.subLight,
    val divider: Color = if (dark) LiquidColors.dividerDark else LiquidColors.dividerLight,
    val track: Color = if (dark) LiquidColors.trackDark else LiquidColors.trackLight,
    val glass: Color = if (dark) LiquidColors.glassDark else LiquidColors.glassLight,
    // Light glass uses the dark text colour for its foreground.
    val onGlass: Color = if (dark) Color.White else LiquidColors.textLight,
)
