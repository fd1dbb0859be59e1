/*
 * Wraps an ActiveProbeRequest as a node element that exposes the request's node, hashing by that
 * node while equal only to itself.
 */
package app.source

import codec2.HeldNodeElement
import modifier.ModifierNode

class SourceHolder(val source: ActiveProbeRequest): HeldNodeElement() {
    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun getNode(): ModifierNode {
        return this.source.node
    }

    override fun hashCode(): Int {
        return this.source.node.hashCode()
    }

    override fun setNode(value: ModifierNode?) {
        val node = value as BooleanSchema?
    }
}
