/*
 * Modifier element that always uses PointerIcons.Default and carries only touchBoundsExpansion.
 * create builds a k0_2 node from both values. update resets the node's icon if it differs and
 * calls S0 when z0 is set, then always writes the expansion into x0. Equality and hash depend only
 * on touchBoundsExpansion.
 */
package pointer.icon

import app.ui.PointerIcons
import codec2.AbstractSourceHolder
import codec2.IconSource
import k1.ModifierNode
import l.HashUtils

internal class StylusHoverIconModifierElement(
    val touchBoundsExpansion: IconSource?,
) : AbstractSourceHolder() {
    override fun create() = k0_2(
        PointerIcons.Default,
        touchBoundsExpansion,
    )

    override fun update(node: ModifierNode) {
        val hoverNode = node as k0_2
        val icon = PointerIcons.Default
        if (hoverNode.y0 != icon) {
            hoverNode.y0 = icon
            if (hoverNode.z0) {
                hoverNode.S0()
            }
        }
        // Assigned on every update, even when the value is unchanged or null.
        hoverNode.x0 = touchBoundsExpansion
    }

    // 1022 * 31 is the icon's hash; overrideDescendants is always false.
    override fun hashCode() = HashUtils.hashCombine(1022 * 31, 31, false) +
        ((touchBoundsExpansion?.hashCode()) ?: 0)

    override fun equals(other: Any?) =
        this === other || other is StylusHoverIconModifierElement &&
            PointerIcons.Default == PointerIcons.Default &&
            touchBoundsExpansion == other.touchBoundsExpansion

    override fun toString(): String =
        "StylusHoverIconModifierElement(" +
            "icon=${PointerIcons.Default}, " +
            "overrideDescendants=false, " +
            "touchBoundsExpansion=$touchBoundsExpansion" +
            ")"
}
