/*
 * Holds a TextStyle and builds a ChatEvent node from it, with equality and hash based only on that
 * style. On update it resolves the style against the node's current density and applies it with
 * the default font. It then pushes the result into the node's selection and publishes the node.
 */
package app.ui

import app.adb.FontKeys
import app.compose.ModifierNode
import app.settings.RangeMath
import app.settings.TextStyle
import codec2.AbstractSourceHolder
import codec2.StateHolderLookup
import font.FontFamily

private class MinSizeNode(
    val size: TextStyle,
) : AbstractSourceHolder() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MinSizeNode) {
            return false
        }
        return size == other.size
    }

    override fun create(): ModifierNode = ChatEvent(size)

    override fun update(node: ModifierNode) {
        val minSize = node as ChatEvent
        val current = StateHolderLookup.stateOf(minSize)
        val styleId = RangeMath.resolve(size, current.getDensity())
        minSize.applyStyle(
            y = styleId,
            codec = StateHolderLookup.lookup(minSize, FontKeys.getDefaultFont()) as FontFamily,
        )
        // Fails with IllegalStateException if the selection was never set, even though applyStyle
        // has already changed the node.
        val selection = minSize.selection ?: error("Min size state is not set.")
        selection.updateIfChanged(minSize = styleId)
        StateHolderLookup.publish(minSize)
    }

    override fun hashCode(): Int = size.hashCode()
}
