/*
 * The names SessionRefreshJob reads. Its `StateStore` is the view model's cancellation port (MainViewModel.presence,
 * which ChatActionLambda case 24 reads and passes as the job's first part): the busy check, the cancelling flag
 * (cleared by the job in its finally, so it is the job's `refreshing`), the stop slice store, the inference and
 * request suppliers, the service hub (its active-request check is the job's runtimeClient.isRunning) and the
 * service provider whose container launches the job. Nothing in the tree builds a port yet.
 */
package com.ralbetro.mca

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class CancellationPort(
    @JvmField val busyCheck: Any?,
    @JvmField val cancelling: AtomicBoolean,
    @JvmField val store: ReducerStore,
    @JvmField val inferenceSupplier: Any?,
    @JvmField val serviceHub: McaServiceHub,
    @JvmField val requestSupplier: Any?,
    @JvmField val serviceProvider: Any?,
    @JvmField val settingsModel: RuntimeSettingsModel,
    @JvmField val refreshWatcher: RefreshWatcher,
    private val sessionsLoaded: (List<*>, Any?) -> Unit,
) {
    /** SessionRefreshJob's name for the cancelling flag: set by the cancel tap, cleared when the job ends. */
    val refreshing: AtomicBoolean get() = cancelling

    /** Whether the runtime still runs a request: the service hub's active-request check. */
    val runtimeClient: RuntimeClient = RuntimeClient(serviceHub)

    /** Hands the refreshed sessions and the summary taken before the refresh to the view model. */
    fun onSessionsLoaded(sessions: List<*>, summary: Any?) = sessionsLoaded(sessions, summary)
}

class RuntimeClient(private val serviceHub: McaServiceHub) {
    fun isRunning(requestId: Long): Boolean = serviceHub.isActiveRequest(requestId)
}

/** What SessionRefreshJob resets once the runtime has stopped; its only trace is that call. */
interface RefreshWatcher {
    fun reset()
}

/** The settings whose runtime settings SessionRefreshJob turns into the refresh options. */
interface RuntimeSettingsModel {
    val runtimeSettings: RuntimeSettingsSource
}

interface RuntimeSettingsSource {
    val state: StateFlow<Any?>
}

/** The store's state holder (the delegate the store reads its state flow from). */
val ReducerStore.holder: ImageTranslationSource get() = delegate

/** The chat sessions of the state after an update (SessionRefreshJob reads them as sessions). */
val MainUiState.sessions: List<*> get() = chatSessions

/**
 * The summary of the UI state taken before the refresh, handed on with the refreshed sessions. Only
 * SessionRefreshJob names it and nothing reads the summary, so what it holds is unknown: it refuses.
 */
@Suppress("UNUSED_PARAMETER")
fun toSessionSummary(state: Any?): Any? =
    throw UnsupportedOperationException("toSessionSummary: what the summary holds is not in the tree")

/** The refresh options made from the runtime settings; only SessionRefreshJob names them, so it refuses. */
@Suppress("UNUSED_PARAMETER")
fun toSessionOptions(settings: Any?): Any? =
    throw UnsupportedOperationException("toSessionOptions: what the options hold is not in the tree")

/**
 * The state update of a finished stop refresh (kind 0): the metrics, the options, whether the pending prompt was
 * drained and whether the session stopped in time. Its reducer is not in the tree, so it refuses when applied.
 */
class SettingsExportParser(
    @JvmField val metrics: Any?,
    @JvmField val options: Any?,
    @JvmField val drainedPrompt: Boolean,
    @JvmField val stopped: Boolean,
    @JvmField val kind: Int,
) : de.k_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        throw UnsupportedOperationException("SettingsExportParser kind $kind: the stop refresh update is not in the tree")
}

/** Waits for a job (kind 0: the session's job, so true once it has finished; SessionRefreshJob bounds the wait). */
class LaunchHelper(private val job: Any?, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = when (kind) {
        0 -> {
            (job as kotlinx.coroutines.Job?)?.join()
            true
        }
        else -> throw IllegalArgumentException("unknown launch helper kind $kind")
    }
}
