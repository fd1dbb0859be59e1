/** Stands for Compose's drawWithContent node (DrawWithContentModifier) under the name app.graphics.ContentBlockNode (stand-in: a k1.p_2 that keeps its draw block; the stand-in draws nothing). */
package app.graphics

internal class ContentBlockNode : k1.p_2() {
    /** The draw block, set by ContentBlockElement's create and update. */
    lateinit var node: Function1<*, *>
}
