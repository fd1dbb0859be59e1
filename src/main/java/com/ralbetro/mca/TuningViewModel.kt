/*
 * The tuning suggestion view model that SuggestionCoroutine.kt's two bodies run on
 * (runRollbackSuggestion, runSuggestionCommit), worked out from them alone, since nothing else in
 * this code names it: a store of the runs' suggestions, a messenger for the user, an event sink,
 * the pending suggestion the panel shows and the rollback in progress.
 */
package com.ralbetro.mca

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import model.UnloadReason

/** A tuning suggestion recorded for a run, with the selection it applies. */
class TuningSuggestion(val runId: String, val selection: Any?)

/** Where the runs' tuning suggestions are kept. */
interface TuningSuggestionStore {
    /** The run's suggestion still awaiting the user's confirmation, or null. */
    suspend fun findPendingSuggestion(runId: String): TuningSuggestion?

    /** The run's latest committed suggestion, or null. */
    suspend fun findLatestCommit(runId: String): TuningSuggestion?
}

/** Receives the view model's events. */
fun interface TuningEventSink {
    fun post(event: Any)
}

/** A committed tuning update: the selection it applied and the run number before it. */
data class UpdateCommitted(val edit2Selection: Any?, val previousRunId: Int)

class TuningViewModel(
    val sessionStore: TuningSuggestionStore,
    val parseParams: StatusMessenger,
    val eventBus: TuningEventSink,
) {
    /** The suggestion awaiting confirmation that the panel shows; null when there is none. */
    val pendingSuggestionState = MutableStateFlow<TuningSuggestion?>(null)

    /** The rollback lookup running now, and the run it is for; both cleared when it ends. */
    var rollbackJob: Job? = null
    var rollbackTarget: UnloadReason? = null
}

/** Puts [suggestion] in place of the pending suggestion the panel shows. */
fun replaceRollbackSuggestion(state: MutableStateFlow<TuningSuggestion?>, suggestion: TuningSuggestion) {
    state.value = suggestion
}
