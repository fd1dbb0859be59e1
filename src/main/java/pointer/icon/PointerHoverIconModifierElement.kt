/*
 * Modifier element that creates an r_2 node for its icon. On update it writes a changed icon into
 * the node and calls S0 when z0 is set. Equality and hash use only the icon.
 */
package pointer.icon

import codec2.AbstractSourceHolder
import k1.ModifierNode

internal class PointerHoverIconModifierElement(
    val icon: AndroidPointerIconType,
) : AbstractSourceHolder() {
    override fun create() = r_2(icon, null)

    override fun update(node: ModifierNode) {
        val hoverNode = node as r_2
        // The node is left untouched when the icon is equal, so re-applying the same icon never
        // triggers S0.
        if (hoverNode.y0 != icon) {
            hoverNode.y0 = icon
            if (hoverNode.z0) {
                hoverNode.S0()
            }
        }
    }

    // overrideDescendants is always false.
    override fun hashCode() = icon.hashCode() * 31 + false.hashCode()

    override fun equals(other: Any?) =
        this === other ||
            other is PointerHoverIconModifierElement &&
            this.icon == other.icon

    override fun toString(): String =
        "PointerHoverIconModifierElement(" +
            "icon=$icon, " +
            "overrideDescendants=false)"
}
