/*
 * Describes a toggle semantics node, and semanticsState may be null here. create builds a
 * ToggleSemanticsModifier and sets selected from checked. update pushes the parameters into an
 * existing node, invalidating it only when selected changes. equals compares colors by identity
 * and the rest by equality, and hashCode folds in the same fields in the same order.
 */
package app.ui.node

import app.callbacks.ValueSupplier
import codec2.AbstractSourceHolder
import codec2.StateHolderLookup
import modifier.ModifierNode
import app.dispatch2.a1_2
import semantics.Role as SemanticsState
import u.k_2
import util.HashUtils

internal class ToggleNodeElement(
    val checked: Boolean,
    val interactionSource: k_2?,
    val shape: a1_2?,
    val enabled: Boolean,
    val focusable: Boolean,
    val semanticsState: SemanticsState?,
    val colors: ValueSupplier<*>,
) : AbstractSourceHolder() {
    override fun create(): ModifierNode =
        ToggleSemanticsModifier(interactionSource, shape, enabled, focusable, null, semanticsState, colors).apply {
            this.selected = this@ToggleNodeElement.checked
        }

    override fun update(node: ModifierNode) {
        val modifier = node as ToggleSemanticsModifier
        // Comparing first means an unchanged value does not invalidate the node.
        if (modifier.selected != checked) {
            modifier.selected = checked
            StateHolderLookup.invalidate(modifier)
        }
        // The fifth parameter is always null, matching create.
        modifier.updateParams(interactionSource, shape, enabled, focusable, null, semanticsState, colors)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleNodeElement) return false
        return checked == other.checked &&
            interactionSource == other.interactionSource &&
            shape == other.shape &&
            enabled == other.enabled &&
            focusable == other.focusable &&
            semanticsState == other.semanticsState &&
            colors === other.colors
    }

    override fun hashCode(): Int {
        var result = checked.hashCode() * 31
        result = (result + (interactionSource?.hashCode() ?: 0)) * 31
        result = HashUtils.mixBoolean(
            HashUtils.mixBoolean((result + (shape?.hashCode() ?: 0)) * 31, 31, enabled),
            31,
            focusable,
        )
        // A null semanticsState, or a null value inside it, contributes 0 before the multiply by
        // 31.
        result = (result + (semanticsState?.value?.hashCode() ?: 0)) * 31
        return colors.hashCode() + result
    }
}
