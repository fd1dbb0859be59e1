/*
 * Builds a TextLayoutNode from a style and two integer values and pushes later changes of those
 * three values into an existing node. update leaves the node alone when nothing differs. Otherwise
 * it re-resolves the style against the node's layout direction, marks the node for update and
 * requests remeasurement. equals and hashCode cover exactly the same three fields.
 */
package app.ui

import app.node.ModifierNode
import app.settings.ChatMessageLite
import app.settings.TextStyle
import codec2.ModifierElement
import codec2.StateHolderLookup

/**
 * Element that creates a [TextLayoutNode] and keeps its style and line values in sync.
 */
internal class LayoutModifierElement(
    val key: TextStyle,
    val row: Int,
    val column: Int,
) : ModifierElement() {
    override fun create(): ModifierNode =
        TextLayoutNode().apply {
            style = key
            rowValue = row
            columnValue = column
            cachedRowSize = -1
            cachedColumnSize = -1
        }

    override fun update(node: ModifierNode) {
        val textNode = node as TextLayoutNode
        // The early return skips re-resolving the style and remeasuring when the element brings
        // nothing new.
        if (textNode.style == key && textNode.rowValue == row && textNode.columnValue == column) return
        textNode.style = key
        textNode.rowValue = row
        textNode.columnValue = column
        // Resolution needs the layout direction of the node's layout node, so the node must
        // already be attached.
        textNode.resolvedStyle = ChatMessageLite.resolve(
            textNode.style,
            StateHolderLookup.requireLayoutNode(textNode).layoutDirection,
        )
        textNode.needsUpdate = true
        StateHolderLookup.invalidateMeasurement(textNode)
    }

    override fun equals(other: Any?): Boolean =
        this === other ||
            other is LayoutModifierElement &&
            key == other.key &&
            row == other.row &&
            column == other.column

    /**
     * The hash mixes the same three fields that equals compares, so equal elements always hash
     * alike.
     */
    override fun hashCode(): Int = ((key.hashCode() * 31 + row) * 31) + column
}
