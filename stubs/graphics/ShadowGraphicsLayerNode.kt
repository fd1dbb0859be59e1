/** Stands for Compose's SimpleGraphicsLayerModifier (the node Modifier.shadow's element makes) under the name graphics.ShadowGraphicsLayerNode (stand-in: a k1.p_2 that keeps its layer block; the stand-in draws no layer). */
package graphics

class ShadowGraphicsLayerNode(var layerBlock: Function1<r1.n0_2, Unit>) : k1.p_2() {
    /** Modifier.Node.node: the node itself. */
    val node: k1.p_2 get() = a_3
}
