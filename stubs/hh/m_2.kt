/** Stands for kotlinx-coroutines' combine collector (flow.internal.CombineKt): sends each value of flow [index] into the combine channel as IndexedValue(index, value). */
package hh

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

class m_2(private val channel: SendChannel<*>, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (channel as SendChannel<IndexedValue<Any?>>).send(IndexedValue(index, value))
    }
}
