/*
 * Builds and refreshes a modifier node that carries a prefetch state. create makes a new y1_2 and
 * sets its x0, update rewrites x0 on an existing node, and equality and hashing depend only on
 * prefetchState.
 */
package androidx.compose.foundation.lazy.layout

import codec2.AbstractSourceHolder
import modifier.ModifierNode

internal class TraversablePrefetchStateModifierElement(
    val prefetchState: x0_2
) : AbstractSourceHolder() {
    override fun create(): ModifierNode {
        val node = y1_2()
        node.x0 = prefetchState
        return node
    }

    /**
     * Reuses the node from create, copying the current prefetchState into it instead of building a
     * new one.
     */
    override fun update(node: ModifierNode) {
        (node as y1_2).x0 = prefetchState
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TraversablePrefetchStateModifierElement) return false
        if (prefetchState != other.prefetchState) return false
        return true
    }

    override fun hashCode() = prefetchState.hashCode()

    override fun toString() = "TraversablePrefetchStateModifierElement(prefetchState=$prefetchState)"
}
