/** Stands for Compose's text min/max-lines height node under the name app.ui.TextLayoutNode (stand-in Modifier.Node: keeps the style and line counts LayoutModifierElement hands it; the stand-in measures nothing). */
package app.ui

internal class TextLayoutNode : k1.p_2() {
    lateinit var style: u2.m0_2
    var rowValue = 0
    var columnValue = 0
    /** Sizes measured for the line counts; -1 until measured. */
    var cachedRowSize = -1
    var cachedColumnSize = -1
    /** The style with its defaults resolved for the layout direction. */
    var resolvedStyle: u2.m0_2? = null
    /** Set when the cached sizes no longer fit the style or line counts. */
    var needsUpdate = false
}
