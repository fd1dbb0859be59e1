/** Stands for Compose's Modifier.Node and its bounds read (boundsInRoot of the node's coordinates) under the names app.layout.MeasuredNode / MeasuredNodes (stand-in over k1.p_2: the stand-in measures nothing). */
package app.layout

/** A modifier node; isAttached is k1.p_2's. */
typealias MeasuredNode = k1.p_2

object MeasuredNodes {
    /** The node's bounds in the root. The stand-in lays nodes out through Android views and keeps no coordinates, so this is the empty rectangle. */
    @JvmStatic
    fun regionOf(node: k1.p_2): q1.c_2 = app.base.Region.EMPTY
}
