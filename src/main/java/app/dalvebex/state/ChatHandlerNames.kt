package app.dalvebex.state

import app.agent.admin.DispatchHolder
import app.inference.ActiveGeneration
import app.inference.ChatStreamEvent
import app.inference.Done
import app.inference.ErrorReport
import app.inference.RequestStateTracker
import app.inference.RuntimeManager
import app.localapi.Dispatcher
import app.runtime.ErrorFactory
import com.ralbetro.mca.EngineWrapper
import dsh.error.RequestIdentity
import dsh.error.RequestState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The names ChatHandler reads beside its own (worked out from ChatHandler and ImageGenerator, which
 * runs the same supervisor): the engine the wrapper holds, the request's title, the outcome commit
 * of a chat stream, the stop record, and the runtime manager's stop target.
 */

/** The runtime manager the wrapper holds. */
val EngineWrapper.runtime: RuntimeManager
    get() = engine

/** The label a request carries: its trace id (may be blank; ChatHandler then uses the request id). */
val RequestIdentity.title: String
    get() = traceId

/**
 * Records how a chat stream ended, as ImageGenerator records an image request: cancelled
 * (CancelRequested, then Cancelled), failed by an exception or by an ErrorReport as its last event,
 * or Succeeded after Done. A stream that ended without Done or an error failed too. label names the
 * request in the failure message.
 */
fun RequestStateTracker.commitResult(identity: RequestIdentity, lastEvent: ChatStreamEvent?, label: String, cause: Throwable?) {
    when {
        cause is CancellationException -> {
            stateStore.tryFinish(identity, RequestState.CancelRequested)
            engine.terminate(identity, RequestState.Cancelled, null)
        }
        cause != null -> engine.terminate(identity, RequestState.Failed, ErrorFactory.fromThrowable(cause, null, null, 12))
        lastEvent is Done -> engine.terminate(identity, RequestState.Succeeded, null)
        lastEvent is ErrorReport -> engine.terminate(
            identity,
            RequestState.Failed,
            ErrorFactory.fromThrowable(IllegalStateException(lastEvent.message), null, null, 12),
        )
        else -> engine.terminate(
            identity,
            RequestState.Failed,
            ErrorFactory.fromThrowable(IllegalStateException("Chat request $label ended without a result."), null, null, 12),
        )
    }
}

/** Records that the client stopped requestId: its cancellation record is cancelled with reason. */
fun DispatchHolder.markStopped(requestId: String, reason: String) {
    cancelRequest(requestId, reason)
}

/** The lock the runtime manager's stop target is read under. */
val RuntimeManager.lock: Any
    get() = stateLock

/** The stop token of the generation that owns the stop target. */
val ActiveGeneration.generation: Dispatcher
    get() = token

/**
 * Stops the generation of token when it still owns the stop target: marks its stop as unwinding
 * (committedRuntime, which NativeSupport.endStopGeneration clears), cancels its owner job and asks
 * its session to stop. False when token is null or no longer owns the target.
 */
suspend fun RuntimeManager.cancelGeneration(token: Dispatcher?): Boolean {
    if (token == null) return false
    val active = synchronized(stateLock) {
        activeSession?.takeIf { it.token == token }?.also { committedRuntime = token }
    } ?: return false
    active.owner?.cancel(null)
    // requestStop may block in native code, so it runs on the IO pool.
    return withContext(Dispatchers.IO) { runCatching { active.session.requestStop() }.isSuccess }
}
