/** Stands for Compose's drawBehind node (DrawBackgroundModifier) under the name app.graphics.BlockNode (stand-in: a k1.p_2 that keeps its draw block; the stand-in draws nothing). */
package app.graphics

internal class BlockNode : k1.p_2() {
    /** The draw block, set by BlockElement's create and update. */
    lateinit var node: Function1<*, *>
}
