/*
 * Builds t_2 nodes from the item provider, policy and orientation that this element carries.
 * create makes a new node and update copies the same three values into an existing one, so any new
 * field must be set in both places. equals and hashCode are built from these same three values.
 */
package androidx.compose.foundation.lazy.layout

import app.runtime3.ScopeFactory
import app.vscreen.LayoutItemSource
import codec2.AbstractSourceHolder
import modifier.ModifierNode
import util.HashUtils

internal class o_2(val itemProvider: LayoutItemSource, val policy: n_2, val orientation: ScopeFactory) : AbstractSourceHolder() {
    override fun create(): ModifierNode {
        val plugin = t_2()
        plugin.x0 = this.itemProvider
        plugin.y0 = this.policy
        plugin.z0 = this.orientation
        return plugin
    }

    override fun update(node: ModifierNode) {
        val plugin = node as t_2
        plugin.x0 = this.itemProvider
        plugin.y0 = this.policy
        plugin.z0 = this.orientation
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is o_2) return false
        if (this.itemProvider != other.itemProvider) return false
        if (this.policy != other.policy) return false
        // Orientation is compared by identity, so two distinct but equal instances make the
        // elements unequal.
        if (this.orientation !== other.orientation) return false
        return true
    }

    override fun hashCode(): Int {
        var hash = this.itemProvider.hashCode()
        hash = (hash * 31) + this.policy.hashCode()
        // The orientation hash is added after HashUtils.combine has been applied to the hash built
        // from the other two fields.
        return HashUtils.combine(hash * 31, 31, false) + this.orientation.hashCode()
    }
}
