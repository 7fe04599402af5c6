/*
 * Wraps a LiquidLayerBackdrop so Compose creates a SourceNode once, then passes any changed
 * backdrop to that same node through swap.
 */
package com.lorvilor.player.ui.glass

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private data class SourceElement(
    val backdrop: LiquidLayerBackdrop,
) : ModifierNodeElement<SourceNode>() {
    override fun create(): SourceNode = SourceNode(backdrop)
    override fun update(node: SourceNode) = node.swap(backdrop)
    override fun InspectorInfo.inspectableProperties() {
        name = "liquidBackdropSource"
    }
}
