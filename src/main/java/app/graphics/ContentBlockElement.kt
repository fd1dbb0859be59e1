/*
 * Modifier element that passes its block function to a ContentBlockNode it creates or updates.
 * Equality and hashing use the block's identity, so a new lambda instance always forces an update.
 */
package app.graphics

import codec2.AbstractSourceHolder
import ui.ModifierNode

internal class ContentBlockElement(val node: Function1<*, *>) : AbstractSourceHolder() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ContentBlockElement) {
            return false
        }
        // Compares by reference, not structurally.
        return node === other.node
    }

    override fun create(): ModifierNode {
        val node = ContentBlockNode()
        node.node = this.node
        return node
    }

    override fun update(node: ModifierNode) {
        (node as ContentBlockNode).node = this.node
    }

    override fun hashCode(): Int {
        return node.hashCode()
    }
}
