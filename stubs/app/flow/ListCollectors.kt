/** Stands for the collector of Compose foundation's collectIs...AsState under the name app.flow.ListCollector (stand-in over the u.* press interactions). */
package app.flow

import androidx.compose.runtime.e1_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the interactions that have begun and not yet ended in [items] and writes to [state]
 * whether any is still going (StateCollectTask). A press (u.h_2) begins one; its release (u.i_2)
 * or cancel (u.n_2) ends the press it names. The stand-in has press interactions only, so both
 * modes follow them; [mode] is the kind StateCollectTask was built with.
 */
class ListCollector(
    @JvmField val items: MutableList<Any?>,
    @JvmField val state: e1_2,
    @JvmField val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is u.h_2 -> items.add(value)
            is u.i_2 -> items.remove(value.a)
            is u.n_2 -> items.remove(value.a)
        }
        state.setValue(items.isNotEmpty())
    }
}
