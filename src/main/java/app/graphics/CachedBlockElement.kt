/*
 * Modifier element that wraps a block function in a CachedBlockNode. Equality uses the block's
 * identity, and an update swaps in the new block and then clears the node's cache.
 */
package app.graphics

import codec2.AbstractSourceHolder
import ui.ModifierNode

internal class CachedBlockElement(val node: Function1<*, *>) : AbstractSourceHolder() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CachedBlockElement) {
            return false
        }
        return node === other.node
    }

    override fun create(): ModifierNode {
        // Each new node starts with its own fresh BlockCache, so nodes never share cached results.
        return CachedBlockNode(BlockCache(), node)
    }

    override fun update(node: ModifierNode) {
        val cachedNode = node as CachedBlockNode
        cachedNode.node = this.node
        // The cached result depends on the block, so it is rebuilt after a change
        cachedNode.invalidateCache()
    }

    override fun hashCode(): Int {
        return node.hashCode()
    }
}
