/*
 * Maps a value to a result chosen by kind, using the semantics scope given at construction. Kinds
 * 0 and 1 read a toggle value from an autofill event and write On or Off toggle state into that
 * scope, then return whether a state was written. Any other kind treats the value as a node. It
 * sets the node's y0 flag, passes the scope to its x0 function, invalidates the node and returns
 * false.
 */
package app.ui.node

import androidx.compose.material3.internal.ParentSemanticsNode
import app.callbacks.UnaryFunction
import autofill.AutofillData as AutofillEvent
import codec2.SemanticsModifierNode
import codec2.StateHolderLookup
import semantics.SemanticsHelper
import r2.SemanticsScope
import state.ExecutableManifest

class AutofillToggleStateMapper(
    val semantics: SemanticsScope,
    val kind: Int,
) : UnaryFunction {
    override fun apply(value: Any?): Any {
        when (kind) {
            0 -> {
                val autofillValue = (value as AutofillEvent).value
                // A non-toggle value and a null toggleValue both give null, so the call returns
                // false and leaves the scope untouched. For example, a toggle value of true writes
                // On and returns true.
                val checked = if (autofillValue.isToggle) autofillValue.toggleValue else null
                if (checked != null) {
                    SemanticsHelper.setToggleState(
                        semantics,
                        if (checked) {
                            ExecutableManifest.On
                        } else {
                            ExecutableManifest.Off
                        },
                    )
                    return true
                } else {
                    return false
                }
            }

            // Same steps and same result as kind 0.
            1 -> {
                val autofillValue = (value as AutofillEvent).value
                val checked = if (autofillValue.isToggle) autofillValue.toggleValue else null
                if (checked != null) {
                    SemanticsHelper.setToggleState(
                        semantics,
                        if (checked) {
                            ExecutableManifest.On
                        } else {
                            ExecutableManifest.Off
                        },
                    )
                    return true
                } else {
                    return false
                }
            }

            else -> {
                val node = value as SemanticsModifierNode
                val parentNode = node as ParentSemanticsNode
                parentNode.y0 = true
                parentNode.x0.apply(semantics)
                StateHolderLookup.invalidate(node)
                return false
            }
        }
    }
}
