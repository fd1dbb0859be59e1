package com.ralbetro.mca

import app.agent2.advanceTuningJournal
import app.agent3.VerificationState
import app.inference.RuntimeStats

/**
 * LocalAiRuntimeController.applyPendingRuntimeTransaction(pending) over the runtime's tuning owner
 * (ServiceAction 0: ReconciliationRunner.reconcile(runtimeState, transaction)), reached from the agent
 * screen's 应用 (SuggestionCoroutine 0) and the local API's apply (ContinuationTask 18). Worked out from
 * its callers and the state updates nothing else builds: TextFormatter 13 shows the reload running; the
 * staged transaction moves on as TuningJournalCoroutine allows (STAGED -> APPLYING -> VALIDATING) around
 * the session's model loaded again with the pending execution profile; CommitTuningTransaction then
 * commits it with the signatures the engine loaded, and ModelNotifier 19 shows it committed. A failure
 * shows ErrorStateUpdater 4 (READY while the engine still holds a model).
 */
internal suspend fun RuntimeDependencies.applyPendingRuntimeTransaction(pending: PendingRuntimeProfileTransaction) {
    val host = getHost()
    val engine = getEngine()
    val repository = getRuntimeProfileStore() as ModelRuntimeProfileRepository
    host.dispatch(TextFormatter(13))
    try {
        val model = (admission as GenerationSession).sampler ?: throw IllegalStateException("当前没有已加载的本地模型。")
        val journal = pending.journal
        val now = System.currentTimeMillis()
        if (journal.state == CandidateState.STAGED.name) {
            repository.advanceTuningJournal(journal.transactionId, CandidateState.APPLYING, CandidateState.APPLYING.name, now)
        }
        reloadWithProfile(engine, model, pending.request, null, host.snapshot.params)
        repository.advanceTuningJournal(journal.transactionId, CandidateState.VALIDATING, CandidateState.VALIDATING.name, System.currentTimeMillis())
        val loaded = engine.currentProfile()
        CommitTuningTransaction(repository, journal.transactionId, loaded.resolvedLoadState.digest,
            loaded.committedExecutionState?.digest ?: "", VerificationState.VERIFIED, System.currentTimeMillis())()
        host.dispatch(ModelNotifier(null, pending))
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        throw e
    } catch (e: Exception) {
        val loaded = (engine.stateHolder.flow.value as RuntimeStats).loaded
        host.dispatch(ErrorStateUpdater(4, if (loaded) (admission as GenerationSession).sampler?.id else null, e))
    }
}
