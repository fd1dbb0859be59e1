/*
 * Describes a checkbox-style semantics node and keeps one in step with new parameters. create
 * builds a CheckboxSemanticsNode from the six fields, and update writes them into an existing
 * node, invalidating it only when checked changes. colors is stored as the node's onCheckedChange,
 * and the node's own toggleAction is passed back unchanged. equals compares colors by identity and
 * the other fields by equality, and hashCode mixes the same fields so equal elements hash alike.
 */
package app.ui.node

import app.callbacks.UnaryFunction
import codec2.AbstractSourceHolder
import codec2.StateHolderLookup
import app.chat3.ComposeUtilsKt.hashCombine
import modifier.ModifierNode
import semantics.Role as SemanticsState
import u.k_2
import util.HashUtils

internal class SemanticsNodeElement(
    val checked: Boolean,
    val interactionSource: k_2?,
    val enabled: Boolean,
    val focusable: Boolean,
    val semanticsState: SemanticsState,
    val colors: UnaryFunction,
) : AbstractSourceHolder() {
    override fun create(): ModifierNode =
        CheckboxSemanticsNode(checked, interactionSource, enabled, focusable, semanticsState, colors)

    override fun update(node: ModifierNode) {
        val modifier = node as CheckboxSemanticsNode
        if (modifier.checked != checked) {
            modifier.checked = checked
            StateHolderLookup.invalidate(modifier)
        }
        modifier.onCheckedChange = colors
        modifier.updateParams(interactionSource, null, enabled, focusable, null, semanticsState, modifier.toggleAction)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SemanticsNodeElement) return false
        return checked == other.checked &&
            interactionSource == other.interactionSource &&
            enabled == other.enabled &&
            focusable == other.focusable &&
            semanticsState == other.semanticsState &&
            colors === other.colors
    }

    override fun hashCode(): Int {
        // 961 is 31 squared and folds two multiply steps into one for the interaction source; a
        // null source adds 0.
        val result = checked.hashCode() * 31
        val flags = HashUtils.mixBoolean(
            HashUtils.mixBoolean(
                (result + (interactionSource?.hashCode() ?: 0)) * 961,
                31,
                enabled,
            ),
            31,
            focusable,
        )
        return colors.hashCode() + hashCombine(semanticsState.value, flags, 31)
    }
}
