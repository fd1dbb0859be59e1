package app.chat3

import app.agent2.AgentController
import app.chat4.AgentStartup
import app.download.DshSessionViewModel2
import app.util2.NativeSupport
import app.inference.LiteRtSession
import dsh.model.ModelStore
import dsh.model.RuntimePhase
import dsh.model.RuntimeSnapshot
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeoutOrNull

// The calls ApprovalWait's bodies make with their own continuation, on the classes the bodies' callers hand them
// (AppComponents kind 1, ActionDispatcher kind 4, McaServiceWork kind 9, ServiceFactory kind 16, DalveBexViewModel
// kind 18), and the small blocks they build. Each call starts the suspend work with that continuation and gives
// COROUTINE_SUSPENDED or the value, as the bodies expect.

@Suppress("UNCHECKED_CAST")
internal fun <T> callSuspend(continuation: Continuation<*>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)

/** A cache whose refresh a launched block runs (body 0; no caller builds that body). */
interface CacheConfig {
    suspend fun refresh()
}

internal fun CacheConfig.refresh(continuation: Continuation<*>): Any? = callSuspend(continuation) { refresh() }

/** Body 1 (AppComponents: LaunchedEffect(viewModel)): loads the tag association setting of the dictionary screen. */
internal fun DictionaryViewModel.awaitCallback(continuation: Continuation<*>): Any? =
    callSuspend(continuation) { loadTagAssociation() }

/** Body 2: the runtime client of the session view model and its snapshot stream. */
internal val DshSessionViewModel2.store: ModelStore get() = client

internal fun ModelStore.updates(): Flow<RuntimeSnapshot> = state

/** Body 17: the runtime's snapshots. */
internal fun ModelStore.observe(): Flow<RuntimeSnapshot> = state

/** collect(collector) with the body's continuation (bodies 2, 15, 18). */
internal fun <T> Flow<T>.c(collector: FlowCollector<T>, continuation: Continuation<*>): Any? =
    callSuspend(continuation) { collect(collector) }

/** Body 14: starts the agent controller. */
internal fun AgentController.start(continuation: Continuation<*>): Any? = callSuspend(continuation) { start() }

/** Body 16 (ServiceFactory variant 8, on the IO dispatcher): runs the startup sync job of the agent container. */
internal val AgentStartup.syncRunner: StartupSyncRunner get() = StartupSyncRunner

internal object StartupSyncRunner {
    fun execute(job: StartupSyncJob, continuation: Continuation<*>): Any? =
        callSuspend(continuation) { job.invoke(kotlinx.coroutines.GlobalScope) }
}

/**
 * The agent container's startup sync (kind 0): the tool schemas synced from the package store and the tool catalog,
 * then the registry reloaded with the enabled packages' executors (the two steps app.chat4.StateSyncJob names).
 */
class StartupSyncJob(val startup: AgentStartup, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val job = app.chat4.StateSyncJob(startup)
                job.exportSchemas()
                job.refreshPackages()
            }
            else -> throw IllegalArgumentException("unknown startup sync kind $kind")
        }
    }
}

/**
 * Body 17's predicate over the runtime's snapshots (kind 5): the runtime has settled, that is it is not STARTING
 * or STOPPING (a judgement from the phases; no other caller names it).
 */
class PhaseWait(val arity: Int, completion: Any?, val kind: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = when (kind) {
        5 -> {
            val phase = (value as RuntimeSnapshot).phase
            phase != RuntimePhase.STARTING && phase != RuntimePhase.STOPPING
        }
        else -> throw IllegalArgumentException("unknown phase wait kind $kind")
    }
}

/** Body 12's animation step (kind 13): each animated value becomes the dismiss state's horizontal offset. */
class AnimationStep(val target: Any?, val kind: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        when (kind) {
            13 -> (target as app.animation.DismissState).offsetX.setFloat(value)
            else -> throw IllegalArgumentException("unknown animation step kind $kind")
        }
    }
}

/**
 * Body 21: waits up to [timeoutMillis] for the session to go idle (LiteRtSession.awaitIdle, on the IO dispatcher);
 * true when it did, false when it did not in time.
 */
internal fun NativeSupport.Companion.waitFor(session: LiteRtSession, timeoutMillis: Long, continuation: Continuation<*>): Any? =
    callSuspend(continuation) {
        withTimeoutOrNull(timeoutMillis) { runInterruptible(Dispatchers.IO) { session.awaitIdle() } } ?: false
    }
