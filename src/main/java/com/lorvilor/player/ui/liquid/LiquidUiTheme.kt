/*
 * Publishes a LiquidUi through LocalLiquidUi and draws glass-style panels. LiquidUiTheme builds
 * the palette from dark and accent and the type from two font families, and descendants read both
 * from the local. Outside it, the dark default applies. liquidPanel clips to a shape, paints a
 * tinted fill and a radial sheen, then chains liquidRim so the border follows the same shape.
 */
package com.lorvilor.player.ui.liquid

import J4.e_2

import S0.o_2

import T0.p_2

import U.Z0_2
import U.r0_2

import a2.d_2

import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.draw.a_2

import g0.q_2

import n0.J_2
import n0.a0_2
import n0.v_2

/**
 * This is the fallback when no LiquidUiTheme is above: a dark palette with the default accent, and
 * LiquidType with its default families.
 */
val LocalLiquidUi: r0_2<LiquidUi> = Z0_2 { LiquidUi(LiquidPalette(dark = true), LiquidType()) }

/**
 * bodyFamily defaults to displayFamily, so passing one family sets both.
 */
@Composable
fun LiquidUiTheme(
    dark: Boolean,
    displayFamily: o_2 = o_2.q,
    bodyFamily: o_2 = displayFamily,
    accent: Long = LiquidColors.Accent,
    content: e_2,
) {
    CompositionLocalProvider(
        LocalLiquidUi provides LiquidUi(
            palette = LiquidPalette(dark, accent),
            type = LiquidType(display = displayFamily, body = bodyFamily),
        ),
        content = content,
    )
}

/** Glass panel: clipped to [shape], filled with [accent] at a tint-scaled alpha, lit by a
 * radial white sheen and outlined with [liquidRim]. */
fun q_2.liquidPanel(
    shape: a0_2,
    accent: Long,
    spec: GlassSpec = GlassSpec(),
    bright: Boolean = true,
): q_2 = a_2.a(p_2.x(this, shape)) {
    // The fill alpha is (tint + 0.35) scaled by v_2.d(accent), clamped to 0..1. With a factor of
    // 1, tint 0.15 gives 0.5, while tint 0.8 gives 1.15 and clamps to 1.
    drawRect(v_2.b(((spec.tint + 0.35f) * v_2.d(accent)).coerceIn(0f, 1f), accent))
    // This is drawn after the fill so the sheen layers over it. The non-bright case doubles the
    // starting alpha (1.4 against 0.7 × sheen), and the radius is 0.55 of the shorter side.
    drawRect(
        d_2.F(
            colors = listOf(
                v_2(v_2.b(spec.sheen * if (bright) 0.7f else 1.4f, v_2.c)),
                v_2(v_2.j),
            ),
            radius = size.minDimension * 0.55f,
        ),
    )
}.liquidRim(shape, spec.rim, bright)

/**
 * The three stops run strong, faint, then medium along the gradient, and non-bright raises the
 * first and last. With strength 0.55 and bright, the alphas are 0.385, 0.033 and 0.154.
 */
fun q_2.liquidRim(
    shape: a0_2,
    strength: Float = 0.55f,
    bright: Boolean = true,
    width: Float = 1f,
) = then(
    BorderModifierNodeElement(
        width,
        // Linear gradient from the zero offset to the infinite offset, clamped.
        J_2(
            listOf(
                v_2(
                    v_2.b(if (bright) 0.7f * strength else 0.95f * strength, v_2.c),
                ),
                v_2(v_2.b(0.06f * strength, v_2.c)),
                v_2(
                    v_2.b(if (bright) 0.28f * strength else 0.5f * strength, v_2.c),
                ),
            ),
            null,
            0L,
            0x7F8000007F800000L,
            0,
        ),
        shape,
    ),
)
