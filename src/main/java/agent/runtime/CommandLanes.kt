/*
 * The run owner's command lanes as WorkflowEngine dispatches on them (worked out from its
 * loadState, runInContext and recordApproval, the CacheError lanes and
 * AgentRuntimeSupport.ownerRunError): blocks on one lane run one at a time; a block's value comes
 * back as ArchiveResult, its cancellation as CancelledException carrying the error.
 */
package agent.runtime

import agent.dispatch.ArchiveError
import java.util.Collections
import java.util.WeakHashMap
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** A dispatched block's value. */
data class ArchiveResult(@JvmField val value: Any?)

/** A dispatched block that was cancelled, with the error it was cancelled with. */
data class CancelledException(@JvmField val error: ArchiveError)

private val lanes: MutableMap<StepKind, Map<CacheError, Mutex>> = Collections.synchronizedMap(WeakHashMap())

/**
 * Runs [block] (a suspend block without arguments: a Kotlin suspend lambda or a compiled Java one)
 * on [lane] of this owner, after the blocks queued before it on that lane. A block that throws
 * CancellationException while the caller is still active comes back as CancelledException; the
 * caller's own cancellation and any other failure are thrown.
 */
@Suppress("UNCHECKED_CAST")
suspend fun StepKind.execute(lane: CacheError, block: Any): Any {
    val mutex = synchronized(lanes) {
        lanes.getOrPut(this) { CacheError.values().associateWith { Mutex() } }
    }.getValue(lane)
    return try {
        mutex.withLock { ArchiveResult((block as suspend () -> Any?)()) }
    } catch (e: CancellationException) {
        currentCoroutineContext().ensureActive()
        CancelledException(ArchiveError("CANCELLED", e.message ?: "The command was cancelled."))
    }
}

/**
 * An owner's lanes as the stop settlement runs on them (AppUtils2's lanes.runOnLane): the block's
 * value, or the cancellation's error thrown as a CancellationException.
 */
class LaneRunner(private val owner: StepKind) {
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> runOnLane(lane: CacheError, block: suspend () -> T): T =
        when (val outcome = owner.execute(lane, block)) {
            is ArchiveResult -> outcome.value as T
            is CancelledException -> throw CancellationException(outcome.error.code + ": " + outcome.error.detail)
            else -> throw IllegalStateException("unexpected lane outcome $outcome")
        }
}
