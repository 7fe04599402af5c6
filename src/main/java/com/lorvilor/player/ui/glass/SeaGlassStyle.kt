/*
 * Holds the glass-effect settings and derives which effects the OS level and accessibility flags
 * allow, where lensing also requires canBlur.
 */
package com.lorvilor.player.ui.glass

import android.os.Build

/**
 * Every field defaults to off or Standard, so a bare instance turns every effect off.
 */
data class SeaGlassStyle(
    val enabled: Boolean = false,
    val strength: GlassStrength = GlassStrength.Standard,
    val tinted: Boolean = false,
    val highContrast: Boolean = false,
    val reduceMotion: Boolean = false,
) {
    /** Whether the glass effect is turned on. */
    val on: Boolean get() = enabled

    /** Backdrop blur is available (enabled and API 31+). */
    val canBlur: Boolean get() = enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    /** Lensing additionally needs API 33+ and is off under reduced motion or high contrast. */
    val lensing: Boolean
        get() = canBlur && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !reduceMotion && !highContrast
}
