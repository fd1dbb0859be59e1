/*
 * Modifier element that passes its block function to a BlockNode it creates or updates. Equality
 * and hashing use the block's identity, so only a different function instance counts as a change.
 */
package app.graphics

import codec2.AbstractSourceHolder
import ui.ModifierNode

internal class BlockElement(val node: Function1<*, *>) : AbstractSourceHolder() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BlockElement) {
            return false
        }
        // Compares by reference: two separately built lambdas with the same code still count as
        // unequal.
        return node === other.node
    }

    override fun create(): ModifierNode {
        val node = BlockNode()
        node.node = this.node
        return node
    }

    override fun update(node: ModifierNode) {
        (node as BlockNode).node = this.node
    }

    override fun hashCode(): Int {
        return node.hashCode()
    }
}
