package settle

import app.inference.DispatchResult
import app.inference.RuntimeManager
import app.inference.UnknownRequestState

/**
 * The engine-side read of how a stop request settled, as codec.CodecHolder.awaitStopSettlement (its
 * only caller) uses it. RuntimeManager keeps no per-request stop record (only the generation that
 * owns the stop target, see resetStopState), so nothing can prove a given request released or never
 * dispatched: the answer is UnknownRequestState, which the caller reports as not proven quiet.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun awaitStopSettlement(engine: RuntimeManager, requestId: String, timeoutMs: Long): DispatchResult =
    UnknownRequestState(requestId, "runtime keeps no per-request stop settlement record")
