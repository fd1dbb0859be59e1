/** Stands for Compose foundation's interaction collector (collectIsPressedAsState's collector, R8-merged by kind) under app.collect.PressCollector (stand-in: kind 6 keeps the list of presses still held: a Press is added, its Release or Cancel removes it). */
package app.collect

import kotlinx.coroutines.flow.FlowCollector

class PressCollector(
    val pressed: MutableList<Any?>,
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is u.h_2 -> pressed.add(value)
            is u.i_2 -> pressed.remove(value.a)
        }
    }
}
