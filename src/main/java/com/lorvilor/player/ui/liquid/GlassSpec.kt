package com.lorvilor.player.ui.liquid

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Glass effect parameters.
 */
data class GlassSpec(
    val tint: Float = 0.22f,        // white wash alpha over the blurred backdrop
    val blur: Dp = 18.dp,           // glass blur radius
    val refraction: Float = 0.55f,  // edge bend strength
    val bevel: Float = 0.18f,       // rim-light width
    val chroma: Float = 0.25f,      // edge colour fringing
    val rim: Float = 0.55f,         // rim-light opacity
    val sheen: Float = 0.18f,       // top specular strength
    val saturation: Float = 1.25f,  // backdrop saturation lift
)
