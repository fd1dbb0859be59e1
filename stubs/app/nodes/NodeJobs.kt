/** Stands for Compose's bringIntoView(node, bounds) under the name app.nodes.NodeJobs.await (stand-in: views scroll themselves, so there is nothing to bring into view; returns at once). */
package app.nodes

import kotlin.coroutines.Continuation

object NodeJobs {
    @JvmStatic
    fun await(node: k1.p_2, bounds: Any?, continuation: Continuation<*>): Any? = Unit
}
