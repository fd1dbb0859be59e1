/** Stands for Compose's node invalidations (invalidateSemantics / invalidateMeasurement / invalidateDraw) under the name app.nodes.ProcessLifecycle (stand-in: no semantics, measure or draw pass to redo; views update on the next composition pass). */
package app.nodes

object ProcessLifecycle {
    /** invalidateSemantics. */
    @JvmStatic
    fun attach(node: k1.p_2) {
    }

    /** invalidateMeasurement. */
    @JvmStatic
    fun unbind(node: k1.p_2) {
    }

    /** invalidateDraw. */
    @JvmStatic
    fun clear(node: k1.p_2) {
    }
}
