/*
 * Defines text styles as computed properties over two font families, so a copy with another family
 * changes every role that reads that family. Each getter builds a new TextStyle on every read
 * rather than caching one.
 */
package com.lorvilor.player.ui.liquid

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Type roles. Only clockTall uses the display face; everything else uses
 * the body/UI family.
 */
data class LiquidType(
    val family: FontFamily = FontFamily.Default,
    val display: FontFamily = FontFamily.Default,
) {
    /**
     * The only role with a shadow, drawn 1 px below the glyphs with a 6 px blur.
     */
    val iconLabel: TextStyle
        get() = TextStyle(
            fontFamily = family, fontSize = 13.sp, fontWeight = FontWeight.Normal,
            letterSpacing = 0.sp,
            shadow = Shadow(
                color = LiquidColors.labelShadow,
                offset = Offset(0f, 1f),
                blurRadius = 6f,
            ),
        )
    /**
     * Tracking in em scales with size: -0.02 em at 84 sp brings each glyph about 1.7 sp closer.
     */
    val clockLarge: TextStyle
        get() = TextStyle(
            fontFamily = family, fontSize = 84.sp, fontWeight = FontWeight.Medium,
            letterSpacing = (-0.02).em,
        )
    /**
     * The 200 sp line height is 20 sp less than the 220 sp font size, so stacked lines sit tighter
     * than the glyph size.
     */
    val clockTall: TextStyle
        get() = TextStyle(
            fontFamily = display, fontSize = 220.sp, fontWeight = FontWeight.Normal,
            letterSpacing = 0.sp, lineHeight = 200.sp,
        )
    val date: TextStyle
        get() = TextStyle(fontFamily = family, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
    val button: TextStyle
        get() = TextStyle(fontFamily = family, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    /**
     * At -0.01 em and 34 sp, letters move about 0.3 sp closer.
     */
    val pageTitle: TextStyle
        get() = TextStyle(
            fontFamily = family, fontSize = 34.sp, fontWeight = FontWeight.Bold,
            letterSpacing = (-0.01).em,
        )
    /**
     * Wide tracking: 0.14 em at 13 sp adds about 1.8 sp between letters.
     */
    val caps: TextStyle
        get() = TextStyle(
            fontFamily = family, fontSize = 13.sp, fontWeight = FontWeight.Medium,
            letterSpacing = 0.14.em,
        )
    val tileTitle: TextStyle
        get() = TextStyle(fontFamily = family, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    val tileSub: TextStyle
        get() = TextStyle(fontFamily = family, fontSize = 13.sp, fontWeight = FontWeight.Normal)
    /**
     * At 0.08 em and 13 sp, letters spread by about 1 sp, which is lighter than the caps tracking.
     */
    val sectionHeader: TextStyle
        get() = TextStyle(
            fontFamily = family, fontSize = 13.sp, fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.08.em,
        )
    val row: TextStyle
        get() = TextStyle(fontFamily = family, fontSize = 17.sp, fontWeight = FontWeight.Normal)
    val rowSub: TextStyle
        get() = TextStyle(fontFamily = family, fontSize = 13.sp, fontWeight = FontWeight.Normal)
    val sheetTitle: TextStyle
        get() = TextStyle(fontFamily = family, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
    val pill: TextStyle
        get() = TextStyle(fontFamily = family, fontSize = 15.sp, fontWeight = FontWeight.Medium)
}
