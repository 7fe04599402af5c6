/*
 * Bundles light and dark ColorScheme values with a Brand and a black flag.
 */
package com.lorvilor.player.ui.theme

import androidx.compose.material3.ColorScheme

data class ResolvedTheme(val light: ColorScheme, val dark: ColorScheme, val brand: Brand, val black: Boolean)
