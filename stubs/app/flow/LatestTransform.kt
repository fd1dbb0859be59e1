/** Stands for kotlinx-coroutines' transformLatest / mapLatest internals under the names app.flow.LatestTransformFlow (ChannelFlowTransformLatest: its transform), LatestTransformBlock (the block launched per value) and LatestCancellation (ChildCancelledException). */
package app.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** The transform applied to each value, emitting into the downstream collector. */
open class LatestTransformFlow(val transform: suspend FlowCollector<Any?>.(Any?) -> Unit)

/** Runs the flow's transform for one value into the collector (the continuation argument is not used). */
class LatestTransformBlock(
    val flow: LatestTransformFlow,
    val collector: FlowCollector<Any?>,
    val value: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.transform(collector, value)
    }
}

/** The cancellation a new value gives the transform still running for the previous one. */
class LatestCancellation : java.util.concurrent.CancellationException("Child of the scoped flow was cancelled")
