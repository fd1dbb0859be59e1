/*
 * Modifier element that describes how a painter is drawn: alignment, content scale, alpha and an
 * optional color filter. The create and update methods copy these values onto a PainterNode and
 * always set sizeToIntrinsics to true. Equality, hashing and toString cover the same five values
 * plus that constant. Update redraws the node on every call, and also invalidates its layer when
 * the painter's intrinsic size may have changed.
 */
package app.graphics

import codec2.AbstractSourceHolder
import codec2.StateHolderLookup
import geometry.PackedSizes
import graphics.ColorFilter
import h2.ContentScaleSpec as ContentScale
import v1.b_2 as Painter
import ui.Alignment
import ui.ModifierNode
import util.HashUtils

internal class PainterElement(painter: Painter, alignment: Alignment, contentScale: ContentScale, alpha: Float, colorFilter: ColorFilter?) : AbstractSourceHolder() {
    val alignment: Alignment
    val alpha: Float
    val colorFilter: ColorFilter?
    val contentScale: ContentScale
    val painter: Painter

    init {
        this.painter = painter
        this.alignment = alignment
        this.contentScale = contentScale
        this.alpha = alpha
        this.colorFilter = colorFilter
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PainterElement) {
            return false
        }
        val painterElement = other as PainterElement
        // Alpha is compared with Float.compareTo, so two NaN alphas count as equal, while 0.0 and
        // -0.0 count as different.
        return painter == painterElement.painter && alignment == painterElement.alignment && contentScale == painterElement.contentScale && alpha.compareTo(painterElement.alpha) == 0 && colorFilter == painterElement.colorFilter
    }

    override fun create(): ModifierNode {
        val painterNode = PainterNode()
        painterNode.painter = painter
        // This element never lets sizeToIntrinsics be false.
        painterNode.sizeToIntrinsics = true
        painterNode.alignment = alignment
        painterNode.contentScale = contentScale
        painterNode.alpha = alpha
        painterNode.colorFilter = colorFilter
        return painterNode
    }

    override fun update(node: ModifierNode) {
        val painterNode = node as PainterNode
        // The layer only needs invalidating when the intrinsic size may have changed
        val invalidateLayer = !(painterNode.sizeToIntrinsics && PackedSizes.areEqual(painterNode.painter.intrinsicSize, this.painter.intrinsicSize))
        painterNode.painter = painter
        painterNode.sizeToIntrinsics = true
        painterNode.alignment = alignment
        painterNode.contentScale = contentScale
        painterNode.alpha = alpha
        painterNode.colorFilter = colorFilter
        if (invalidateLayer) {
            StateHolderLookup.invalidateLayer(painterNode)
        }
        // Draw is invalidated on every update, even when every value is unchanged.
        StateHolderLookup.invalidateDraw(painterNode)
    }

    override fun hashCode(): Int {
        // The constant true is mixed in for sizeToIntrinsics, so the hash covers the same values
        // that equals and toString report.
        val hashed = HashUtils.hashBoolean(painter.hashCode() * 31, 31, true)
        val withAlignment = (alignment.hashCode() + hashed) * 31
        val withContentScale = (contentScale.hashCode() + withAlignment) * 31
        val withAlpha = HashUtils.hashFloat(alpha, withContentScale, 31)
        val colorFilter = this.colorFilter
        // A null colorFilter adds 0 to the hash.
        return withAlpha + (colorFilter?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("PainterElement(painter=")
        sb.append(painter)
        sb.append(", sizeToIntrinsics=")
        // sizeToIntrinsics is not a field here, so its fixed value true is printed.
        sb.append(true)
        sb.append(", alignment=")
        sb.append(alignment)
        sb.append(", contentScale=")
        sb.append(contentScale)
        sb.append(", alpha=")
        sb.append(alpha)
        sb.append(", colorFilter=")
        sb.append(colorFilter)
        sb.append(')')
        return sb.toString()
    }
}
