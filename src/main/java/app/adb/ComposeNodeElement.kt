/*
 * Supplies CommitCommitted modifier nodes bound to one AndroidComposeView; equality is by identity
 * only, while the hash follows the wrapped view.
 */
package app.adb

import androidx.compose.ui.platform.AndroidComposeView
import app.node.ModifierNode
import codec2.AbstractSourceHolder

class ComposeNodeElement(private val view: AndroidComposeView) : AbstractSourceHolder() {

    override fun equals(other: Any?): Boolean = other === this

    override fun createNode(): ModifierNode = CommitCommitted(view)

    override fun updateNode(node: ModifierNode) {
        val target = node as CommitCommitted
    }

    override fun hashCode(): Int = view.hashCode()
}
