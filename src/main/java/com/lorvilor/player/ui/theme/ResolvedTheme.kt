/*
 * Bundles light and dark O values with a Brand and a black flag.
 */
package com.lorvilor.player.ui.theme

import R.O

data class ResolvedTheme(val light: O, val dark: O, val brand: Brand, val black: Boolean)
