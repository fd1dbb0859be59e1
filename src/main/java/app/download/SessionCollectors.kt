package app.download

import dsh.model.RuntimeSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

/** Hands each runtime snapshot to the session view model (app.chat3.ApprovalWait body 2, as its init collects them). */
class SessionStateCollector(val viewModel: DshSessionViewModel2) : FlowCollector<RuntimeSnapshot> {
    override suspend fun emit(value: RuntimeSnapshot) {
        viewModel.onSessionUpdate(value)
    }
}

/**
 * The block app.chat3.ApprovalWait body 8 runs in a coroutine scope over an event pump's channel (kind 15): it
 * takes the queued actions one by one and runs them, until the channel is closed (a judgement from the names; no
 * other caller builds it).
 */
class SessionBlock(val channel: ReceiveChannel<Any?>, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            15 -> for (action in channel) {
                @Suppress("UNCHECKED_CAST")
                (action as? () -> Any?)?.invoke()
            }
            else -> throw IllegalArgumentException("unknown session block kind $kind")
        }
        return Unit
    }
}
