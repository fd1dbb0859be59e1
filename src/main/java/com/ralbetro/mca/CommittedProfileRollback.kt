package com.ralbetro.mca

import app.agent.AgentTaskController
import app.inference.DefinitionErrorResult
import app.inference.ModelRuntimeIdentity
import app.inference.RuntimeManager
import app.inference.RuntimeStats
import app.models.ModelConfig
import app.inference.loadModel as loadOnEngine

/**
 * LocalAiRuntimeController.rollbackCommittedRuntimeProfile(identity, model) on its permissionGate (the
 * AgentTaskController of kind 11: the runtime slice's store, the profile store, the engine, the generation
 * session, the tuning owner, the status messenger), reached through ChatFunctionAdapter 23 from the agent
 * screen's 回滚 (TaskCoroutine 10) and the local API's rollback (TaskCoroutine 21). Worked out from its
 * callers and the state updates nothing else builds: the target is the one the local API's rollback names
 * (the committed profile's parent, else a last known good that is not the committed one; none gives
 * showNoRollbackAvailable), TextFormatter 14 shows the rollback running, the model is loaded again with
 * the target's execution profile, the identity's pointers then name the target as active and last known
 * good, and LambdaDispatcher 1 shows it done; a failure shows ErrorStateUpdater 5 (READY while the engine
 * still holds a model).
 */
internal suspend fun AgentTaskController.rollbackCommittedRuntimeProfile(identity: ModelRuntimeIdentity, model: ModelConfig) {
    val store = primary as ReducerStore
    val profiles = secondary as RuntimeProfileStore
    val engine = tertiary as RuntimeManager
    val identityKey = identity.identityFingerprint
    val pointers = profiles.dao.loadJobsByType(identityKey)
    val committed = pointers?.activeProfileId?.let { profiles.dao.observeJobs(it) }
        ?.takeIf { it.recordState == CandidateState.COMMITTED.name }
    val targetId = committed?.parentCommittedProfileId
        ?: pointers?.lastKnownGoodProfileId?.takeIf { it != committed?.profileId }
    val target = targetId?.let { CommitStates.fetchRecordIfCommitted(profiles, it, identityKey, null) }
    if (pointers == null || committed == null || target == null) {
        showNoRollbackAvailable()
        return
    }
    store.dispatch(TextFormatter(14))
    try {
        val row = requireNotNull(profiles.dao.loadRuntimeIdentity(identityKey)) { "Runtime identity is missing." }
        val profile = LocalImageSupport.resolveProfile(target, loadRuntimeContext(profiles, row), profiles.dao.loadJournals(target.profileId))
        reloadWithProfile(engine, model, profile, identity, store.snapshot.params)
        profiles.dao.deleteJournal(pointers.copy(activeProfileId = target.profileId, lastKnownGoodProfileId = target.profileId,
            rollbackTargetProfileId = null, updatedAt = System.currentTimeMillis()))
        store.dispatch(LambdaDispatcher(this, profile, target, 1))
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        throw e
    } catch (e: Exception) {
        val loaded = (engine.stateHolder.flow.value as RuntimeStats).loaded
        store.dispatch(ErrorStateUpdater(5, if (loaded) model.id else null, e))
    }
}

/**
 * The model loaded again with [profile] (the rollback's target, the apply's pending profile), with the load
 * parameters the model's own load builds from the generation params (loadRequest).
 */
internal suspend fun reloadWithProfile(engine: RuntimeManager, model: ModelConfig, profile: app.inference.ExecutionProfile,
        identity: ModelRuntimeIdentity?, params: app.inference.GenerationParams) {
    val (backend, loadParams) = actions.loadRequest(model, params)
    loadOnEngine(engine, model.path, backend, profile, identity, loadParams, null, DefinitionErrorResult.NORMAL).getOrThrow()
}
