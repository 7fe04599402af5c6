/*
 * Holds liquid glass settings and derives a blur radius and a tint amount from density and
 * materialize, both clamped to 0..1.
 */
package com.lorvilor.player.ui.glass

import androidx.compose.ui.graphics.Color

/**
 * 控制液态玻璃外观的配置参数。
 */
data class LiquidGlassStyle(
    /** 0 = 液态 / 极淡；1 = 雾面胶囊。用于形状填充与模糊。 */
    val density: Float = 0.5f,
    val refraction: Float = 1f,
    /** 未指定时着色会随明暗模式回退到中性色。 */
    val tint: Color = Color.Unspecified,
    val dark: Boolean = true,
    val dispersion: Float = 1f,
    val rim: Float = 1f,
    /** 标量最小填充。 */
    val minTint: Float = 0f,
    val saturation: Float = 1f,
    val lightAngle: Float = -120f,
    /** 阴影强度。 */
    val shadow: Float = 0.45f,
    /** 材料出现强度 0..1。 */
    val materialize: Float = 1f,
) {
    /** 不透明的基础着色；未指定 tint 时按明暗模式取中性色。 */
    internal val baseTint: Color
        get() = if (tint != Color.Unspecified) {
            // Any alpha set in tint is dropped.
            tint.copy(alpha = 1f)
        } else if (dark) {
            Color(0xFF101A24)
        } else {
            Color(0xFFF7F9FB)
        }

    /**
     * blurDp scales by d squared when d is above 0.35 and by d·0.35 below that, so d=0.5 and m=1
     * give 0.6+5.75=6.35 dp.
     */
    internal val d: Float
        get() = density.coerceIn(0f, 1f)

    internal val m: Float
        get() = materialize.coerceIn(0f, 1f)

    /** 模糊半径（dp），随密度与 materialize 缩放。 */
    val blurDp: Float
        get() = (0.6f + d * 23f * d.coerceAtLeast(0.35f)) *
            m

    /**
     * minTint wins only when it exceeds 0.03+0.40·d, for example 0.23 at d=0.5, and m=0 makes the
     * result zero.
     */
    val tintAmount: Float
        get() = (maxOf(minTint, 0.03f + d * 0.40f)).coerceIn(0f, 1f) *
            m
}
