/** Stands for Compose's LayoutNode internals (children vector, lookahead root, layout delegate, remeasure requests) under the name node.LayoutTreeNode (stand-in over the stand-in's LayoutNode: a remeasure is a layout request on its view). */
package node

import androidx.compose.ui.node.LayoutNode

open class LayoutTreeNode : LayoutNode() {
    /** The lookahead root, where one is set. */
    var lookaheadRoot: LayoutTreeNode? = null

    /** layoutDelegate. */
    val layoutDelegate: Delegate = Delegate()

    /** children: the children as a vector. */
    fun children(): Children = Children(children)

    fun requestLookaheadRemeasure() {
        layoutDelegate.lookaheadMeasurePending = true
        view?.requestLayout()
    }

    fun isRemeasurePending(): Boolean = view?.isLayoutRequested ?: false

    fun requestRemeasure() {
        view?.requestLayout()
    }

    class Children(val vector: List<LayoutNode>)

    class Delegate {
        var lookaheadMeasurePending: Boolean = false
        val measureDelegate: MeasureDelegate = MeasureDelegate()
        var lookaheadDelegate: MeasureDelegate? = null
    }

    class MeasureDelegate {
        var childDelegatesDirty: Boolean = false
    }
}
