/*
 * Pairs a display name with an Int seed as one immutable value.
 */
package com.lorvilor.player.ui.theme

data class ColorPreset(val name: String, val seed: Int)
