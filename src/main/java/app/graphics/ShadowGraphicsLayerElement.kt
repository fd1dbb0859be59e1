/*
 * Modifier element that describes a shadow layer: elevation, shape, clipping and ambient and spot
 * colors. Its node gets a layer block built as IndexedLambda over this element. On update, the new
 * block is stored on the node. If the node is attached, the block is also passed to the wrapped
 * coordinator. Equality uses Dimensions and TextColors comparisons, so colors are compared as
 * packed longs.
 */
package app.graphics

import codec2.AbstractSourceHolder
import codec2.StateHolderLookup
import graphics.ShadowGraphicsLayerNode
import graphics.TextColors
import pointer.icon.IndexedLambda
import app.graphics.Shape
import text.ColorText
import ui.ModifierNode
import units.Dimensions
import util.HashUtils

class ShadowGraphicsLayerElement(val elevation: Float, val shape: Shape, val clip: Boolean, val ambientColor: Long, val spotColor: Long) : AbstractSourceHolder() {
    override fun create(): ModifierNode {
        // The layer block holds a reference to this element, so the node reads the shadow values
        // through it.
        return ShadowGraphicsLayerNode(IndexedLambda(this, 23))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ShadowGraphicsLayerElement) {
            return false
        }
        val shadowGraphicsLayerElement = other as ShadowGraphicsLayerElement
        return Dimensions.areEqual(elevation, shadowGraphicsLayerElement.elevation) && shape == shadowGraphicsLayerElement.shape && clip == shadowGraphicsLayerElement.clip && TextColors.areEqual(ambientColor, shadowGraphicsLayerElement.ambientColor) && TextColors.areEqual(spotColor, shadowGraphicsLayerElement.spotColor)
    }

    override fun hashCode(): Int {
        val withElevation = elevation.hashCode() * 31
        val withClip = HashUtils.hashBoolean((shape.hashCode() + withElevation) * 31, 31, clip)
        val withAmbientColor = HashUtils.hashLong(ambientColor, withClip, 31)
        return spotColor.hashCode() + withAmbientColor
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ShadowGraphicsLayerElement(elevation=");
        sb.append(Dimensions.format(this.elevation));
        sb.append(", shape=");
        sb.append(this.shape);
        sb.append(", clip=");
        sb.append(this.clip);
        sb.append(", ambientColor=");
        // This call appends the ambient color and also the label that precedes the spot color.
        ColorText.appendColor(this.ambientColor, ", spotColor=", sb);
        sb.append(TextColors.asString(this.spotColor));
        sb.append(')');
        return sb.toString();
    }

    override fun update(node: ModifierNode) {
        val shadowGraphicsLayerNode = node as ShadowGraphicsLayerNode
        // Each update builds a new block from this element, so the node always sees the latest
        // values.
        val layerBlock = IndexedLambda(this, 23)
        shadowGraphicsLayerNode.layerBlock = layerBlock
        // Only an attached node has a coordinator to look up, so a detached node just keeps the
        // stored block.
        if (shadowGraphicsLayerNode.node.isAttached) {
            val wrapped = StateHolderLookup.requireCoordinator(shadowGraphicsLayerNode, 2).wrapped
            if (wrapped != null) {
                // The new block is handed to the wrapped coordinator's layer so the change reaches
                // an existing layer.
                wrapped.updateLayerBlock(layerBlock, true)
            }
        }
    }
}
