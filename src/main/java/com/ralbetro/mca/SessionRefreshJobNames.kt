/*
 * The names SessionRefreshJob reads. Its `StateStore` is the view model's cancellation port (MainViewModel.presence,
 * which ChatActionLambda case 24 reads and passes as the job's first part). It is the generation hub's stop
 * coordinator (AppComponentFactory's GenerationStopCoordinator, MainViewModelPorts.chatStopGenerationPort, whose
 * class ChatStopGenerationPort extends this one): the hub's eleven parts in its order are the readers' names:
 * the stop slice = store, the engine = settingsModel, the generation run hub = serviceHub (its active-request
 * check is the job's runtimeClient.isRunning), the scope callback = serviceProvider (whose container launches the
 * job), the refresher (ResourceReleaseTask 1 over rejectWhileConversationMutationInProgress) = busyCheck, the
 * view model's stop-in-progress flag = cancelling (cleared by the job in its finally, so it is the job's
 * `refreshing`), the generation state / token suppliers (StateSupplier 18 lastMetrics, 19 the current
 * request) = inferenceSupplier / requestSupplier, the generation request supplier (StateSupplier 20, clears the
 * pending request) = refreshWatcher, and the stop action handler (ChatActionHandler3 5, syncSessions(sessions,
 * rollback)) = onSessionsLoaded. The engine's chat handler is kept; nothing reads it.
 */
package com.ralbetro.mca

import app.chat4.ServiceProvider
import app.inference.RuntimeManager
import app.inference.RuntimeStateView
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

open class CancellationPort(
    @JvmField val store: ReducerStore,
    @JvmField val settingsModel: RuntimeManager,
    @JvmField val serviceHub: McaServiceHub,
    @JvmField val serviceProvider: ServiceProvider,
    @JvmField val busyCheck: Any?,
    @JvmField val cancelling: AtomicBoolean,
    @JvmField val inferenceSupplier: Any?,
    @JvmField val requestSupplier: Any?,
    generationRequest: de.a_2<*>?,
    private val stopActionHandler: ChatActionHandler3?,
    @JvmField val chatHandler: Any?,
) {
    /** SessionRefreshJob's name for the cancelling flag: set by the cancel tap, cleared when the job ends. */
    val refreshing: AtomicBoolean get() = cancelling

    /** Whether the runtime still runs a request: the service hub's active-request check. */
    val runtimeClient: RuntimeClient = RuntimeClient(serviceHub)

    /** Clears the pending request once the runtime has stopped (the generation request supplier). */
    val refreshWatcher: RefreshWatcher = RefreshWatcher(generationRequest)

    /** Hands the refreshed sessions and the summary taken before the refresh to the view model. */
    fun onSessionsLoaded(sessions: List<*>, summary: Any?) {
        stopActionHandler!!.invoke(sessions, summary)
    }
}

class RuntimeClient(private val serviceHub: McaServiceHub) {
    fun isRunning(requestId: Long): Boolean = serviceHub.isActiveRequest(requestId)
}

/** What SessionRefreshJob resets once the runtime has stopped: the generation request supplier's call. */
class RefreshWatcher(private val clear: de.a_2<*>?) {
    fun reset() {
        clear?.invoke()
    }
}

/** The engine's runtime state view under the name SessionRefreshJob reads (the settings model is the engine). */
val RuntimeManager.runtimeSettings: RuntimeStateView get() = settings

/** The store's state holder (the delegate the store reads its state flow from). */
val ReducerStore.holder: ImageTranslationSource get() = delegate

/** The chat sessions of the state after an update (SessionRefreshJob reads them as sessions). */
val MainUiState.sessions: List<*> get() = chatSessions

/**
 * The summary of the UI state taken before the refresh, handed on with the refreshed sessions: the port's
 * onSessionsLoaded is the stop action handler (ChatActionHandler3 5, syncSessions(sessions, rollback)), which takes
 * it as the rollback state, so it is the conversation part of the root state as it was (rollbackSnapshot).
 */
fun toSessionSummary(state: Any?): Any? = rollbackSnapshot(state as MainUiState)

/**
 * The refresh options made from the runtime settings (the engine's live RuntimeStats): the engine lifecycle the stop
 * update sets (StopGenerationStateUpdate kind 0's payload1, an app.agent3.EngineLifecycle). The stopped engine
 * serves again when it holds a model (READY), else it is UNLOADED.
 */
fun toSessionOptions(settings: Any?): Any? =
    if ((settings as app.inference.RuntimeStats?)?.loaded == true) app.agent3.EngineLifecycle.READY else app.agent3.EngineLifecycle.UNLOADED

/**
 * The state update of a finished stop refresh (kind 0) is the first commit's StopGenerationStateUpdate kind 0 (the
 * same parts in the same order: the metrics, the options = its engine lifecycle, whether the pending prompt was
 * drained = isStopping, whether the session stopped in time = isCancelled; "已停止生成" when both hold), over the
 * stop slice (GenerationStopFields) the port's store is.
 */
typealias SettingsExportParser = StopGenerationStateUpdate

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
