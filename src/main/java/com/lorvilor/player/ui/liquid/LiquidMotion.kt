/*
 * Gathers shared animation specs and timing constants; the spring presets differ only in damping
 * ratio and stiffness, where a ratio below 1 overshoots before settling and higher stiffness
 * reaches the target sooner.
 */
package com.lorvilor.player.ui.liquid

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.IntOffset

/** Motion presets. */
object LiquidMotion {

    fun <T> fluid(): FiniteAnimationSpec<T> = spring(
        dampingRatio = 0.8f,
        stiffness = 300f,
    )

    /**
     * At 0.55 this is the least damped preset, so released values overshoot most visibly.
     */
    fun <T> release(): FiniteAnimationSpec<T> = spring(
        dampingRatio = 0.55f,
        stiffness = 420f,
    )

    // Icon press — fast, no bounce.
    fun <T> press(): FiniteAnimationSpec<T> = spring(
        dampingRatio = 1f,
        stiffness = 10_000f,
    )

    /**
     * A typed value, not a generic function, because its visibility threshold is an IntOffset:
     * motion stops once within 1 px on each axis.
     */
    val offset: FiniteAnimationSpec<IntOffset> = spring(
        dampingRatio = 0.82f,
        stiffness = 420f,
        visibilityThreshold = IntOffset(1, 1),
    )

    fun <T> bouncy(): FiniteAnimationSpec<T> = spring(
        dampingRatio = 0.68f,
        stiffness = 380f,
    )

    fun <T> snappy(): FiniteAnimationSpec<T> = spring(
        dampingRatio = 0.86f,
        stiffness = 520f,
    )

    // Ease-out cubic bezier.
    val EaseOut = CubicBezierEasing(0.22f, 1f, 0.36f, 1f)
    val EaseInOut = CubicBezierEasing(0.45f, 0f, 0.15f, 1f)

    /**
     * Builds a new tween per call; the default runs for 220 ms along EaseOut.
     */
    fun <T> fade(durationMillis: Int = 220): FiniteAnimationSpec<T> =
        tween(durationMillis = durationMillis, easing = EaseOut)

    const val FlingVelocity = 900f
    const val PressScale = 0.9f             // whole-icon tile press
    const val HomeZoomOut = 0.92f
    const val RippleMs = 1400               // droplet keyframe period
    const val EditJiggleMs = 260            // edit-mode wiggle period
    const val EditJiggleDeg = 1.6f          // edit-mode wiggle amplitude
}
