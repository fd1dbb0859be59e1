/** Stands for Compose's SubcomposeLayoutState (its LayoutNodeSubcompositionsState) under the name layout.SubcomposeOwner (stand-in: the slots live in a scatter-map layout, values beside metadata words of 8 control bytes). */
package layout

import node.LayoutTreeNode

interface SubcomposeOwner {
    /** The subcompositions state. */
    fun state(): SubcomposeState

    class SubcomposeState(val root: LayoutTreeNode) {
        /** The root's child count when the slots were last laid out. */
        var knownChildCount: Int = 0

        /** The slots by their key. */
        val slotsByKey: SlotMap = SlotMap()
    }

    /** A scatter map's storage: a control byte per slot (0x80 empty, below 0x80 occupied), values beside. */
    class SlotMap {
        var values: Array<Any?> = arrayOfNulls(0)
        var metadata: LongArray = LongArray(0)
    }
}
