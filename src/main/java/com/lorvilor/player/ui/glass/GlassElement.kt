/*
 * Passes the backdrop, shape, style and tint-floor function to a GlassNode, which create builds
 * and update later refreshes in place.
 */
package com.lorvilor.player.ui.glass

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * Data-class equality decides whether update runs, so a new tintFloor lambda instance counts as a
 * change.
 */
private data class GlassElement(
    val backdrop: LiquidBackdrop,
    val shape: Shape,
    val style: LiquidGlassStyle,
    val tintFloor: ((hdr: Boolean) -> Float)?,
) : ModifierNodeElement<GlassNode>() {
    override fun create(): GlassNode = GlassNode(backdrop, shape, style, tintFloor)
    override fun update(node: GlassNode) = node.update(backdrop, shape, style, tintFloor)
    override fun InspectorInfo.inspectableProperties() {
        name = "liquidGlass"
        properties["style"] = style
    }
}
