/** Stands for Compose's TextStringSimpleNode and TextAnnotatedStringNode under the names app.text.TextLayoutNode / AnnotatedTextLayoutNode (stand-in Modifier.Node: replacement = the text substitution, null when none). */
package app.text

open class TextLayoutNode : k1.p_2() {
    /** The substituted text shown instead of the original (null: the original is shown). */
    var replacement: Any? = null
}

open class AnnotatedTextLayoutNode : k1.p_2() {
    /** The substituted text shown instead of the original (null: the original is shown). */
    var replacement: Any? = null
}
