/** Stands for Compose's background modifier node and its shape's createOutline under the names app.ui.shape.LayoutHolder / OutlineBuilder (stand-in Modifier.Node: layout = the last outline made, measurePolicy = the shape). */
package app.ui.shape

open class LayoutHolder(@JvmField var measurePolicy: OutlineBuilder) : k1.p_2() {
    /** The outline last made for the node's size (null until drawn). */
    @JvmField
    var layout: Any? = null
}

/** Shape.createOutline(size, layoutDirection, density). */
fun interface OutlineBuilder {
    fun build(size: Long, layoutDirection: g3.m_2, density: g3.c_2): Any?
}
