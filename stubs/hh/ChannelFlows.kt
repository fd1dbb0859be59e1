/** Stands for kotlinx-coroutines' flow.internal.ChannelFlow (hh.e_2: d = collectTo) and ChannelFlowOperator (hh.f_2: h = flowCollect) under their short names (stand-ins: abstract, as in kotlinx). */
package hh

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/** ChannelFlow: sends its values into the producer scope it is collected into. */
abstract class e_2 {
    abstract suspend fun d(scope: ProducerScope<Any?>)
}

/** ChannelFlowOperator: a channel flow over an upstream flow, collected straight into a collector. */
abstract class f_2 : e_2() {
    abstract suspend fun h(collector: FlowCollector<Any?>)

    override suspend fun d(scope: ProducerScope<Any?>) {
        h(FlowCollector { value -> scope.send(value) })
    }
}
