/*
 * Describes a tri-state semantics node for an ExecutableManifest value: create builds a
 * TriStateSemanticsNode and then sets its state, and update writes new parameters into an existing
 * node. The node is invalidated only when the state differs, while the other parameters are still
 * pushed on every update. The third parameter is always false and the fifth always null. hashCode
 * mixes the same constant false, and equals compares onChange by identity.
 */
package app.ui.node

import app.callbacks.ValueSupplier
import codec2.AbstractSourceHolder
import codec2.StateHolderLookup
import app.chat3.ComposeUtilsKt.hashCombine
import modifier.ModifierNode
import app.dispatch2.a1_2
import semantics.Role as SemanticsState
import state.ExecutableManifest
import u.k_2
import util.HashUtils

internal class SwitchNodeElement(
    val value: ExecutableManifest,
    val interactionSource: k_2?,
    val shape: a1_2?,
    val enabled: Boolean,
    val semanticsState: SemanticsState,
    val onChange: ValueSupplier<*>,
) : AbstractSourceHolder() {
    override fun create(): ModifierNode =
        TriStateSemanticsNode(interactionSource, shape, false, enabled, null, semanticsState, onChange).apply {
            this.state = this@SwitchNodeElement.value
        }

    override fun update(node: ModifierNode) {
        val modifier = node as TriStateSemanticsNode
        // Comparing before assigning keeps an equal state from invalidating the node.
        if (modifier.state != value) {
            modifier.state = value
            StateHolderLookup.invalidate(modifier)
        }
        modifier.updateParams(interactionSource, shape, false, enabled, null, semanticsState, onChange)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwitchNodeElement) return false
        return this.value == other.value &&
            this.interactionSource == other.interactionSource &&
            this.shape == other.shape &&
            this.enabled == other.enabled &&
            this.semanticsState == other.semanticsState &&
            this.onChange === other.onChange
    }

    override fun hashCode(): Int {
        var result = value.hashCode() * 31
        result = (result + (interactionSource?.hashCode() ?: 0)) * 31
        val flags = HashUtils.mixBoolean(
            HashUtils.mixBoolean(
                (result + (shape?.hashCode() ?: 0)) * 31,
                31,
                false,
            ),
            31,
            enabled,
        )
        return onChange.hashCode() + hashCombine(semanticsState.value, flags, 31)
    }
}
