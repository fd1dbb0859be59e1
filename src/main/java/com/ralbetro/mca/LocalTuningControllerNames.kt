package com.ralbetro.mca

import app.agent3.FailureKind
import app.callbacks.UnaryFunction
import app.inference.ExecutionProfile
import app.inference.ModelRuntime
import app.inference.RuntimeManager
import app.models.ModelConfig
import app.diagnostics.UserPreference
import com.ralbetro.api.local.LocalApiControlResult
import kotlinx.coroutines.Job
import org.json.JSONObject
import tuning.TuningPlanner

/*
 * The names LocalTuningController calls, worked out from it, ServiceWiring.createLocalApiRuntime
 * (what it hands the controller), ServiceValueSupplier / StateUpdateFunction (the controller values
 * the suppliers read and write: cachedModelId is the active tuning job's id, cachedRuntime the
 * tuning worker job, as ViewModelActionDispatcher cases 12-15 use them), the tuning DAO helpers
 * (TuningJobs, TuningJobTransition, rejectTuningCandidate) and RuntimeStatusSupplier.
 */

/** The runtime slice (RuntimeProfileFields) of a store as its present value (stateStore.uiState.value). */
internal class RuntimeSliceView(private val store: ReducerStore) {
    val value: RuntimeProfileFields
        get() = store.updateWith { Pair(it, it) } as RuntimeProfileFields
}

internal val ReducerStore.uiState: RuntimeSliceView get() = RuntimeSliceView(this)

/** Replaces the runtime slice with reducer's result. */
internal fun ReducerStore.updateState(reducer: (RuntimeProfileFields) -> RuntimeProfileFields) {
    dispatch(UnaryFunction.of { reducer(it as RuntimeProfileFields) })
}

/** The slice without a staged candidate waiting to be applied. */
internal fun RuntimeProfileFields.withoutStagedCandidate(): RuntimeProfileFields = RuntimeProfileFields.copy(
    this, null, null, null, null, null, false, false, null, null, null, false, null, null, null, null, null, null,
    null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
    null, null, null, null, null,
    // Every bit but pendingProfile's (16777216) keeps the present value.
    -1 and 16777216.inv(), 8191,
)

/**
 * The slice showing the tuning job after a local API pause, resume or cancel: its state (when the
 * slice has one of that name) and phase.
 */
@Suppress("UNUSED_PARAMETER")
internal fun RuntimeProfileFields.withTuningJob(job: TuningJobEntity, op: String): RuntimeProfileFields {
    val state = FailureKind.entries.firstOrNull { it.name == job.state } ?: tuningJobState
    return RuntimeProfileFields.copy(
        this, null, null, null, null, null, false, false, null, null, null, false, null, null, null, null, null, null,
        state, false, null, null, null, job.phase, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null,
        // Keeps every field but tuningJobState (4194304) and tuningPhase (134217728).
        -1 and 4194304.inv() and 134217728.inv(), 8191,
    )
}

/** The tuning values the controller's suppliers give: the active tuning job's id and the tuning worker job. */
internal class TuningWorkView(val activeTuningJobId: String?, val tuningWorker: Job?)

internal val ServiceValueSupplier.value: TuningWorkView
    get() = TuningWorkView(host.cachedModelId, host.cachedRuntime)

/** Sets the controller value this function writes (kind 1: the active tuning job's id). */
internal fun StateUpdateFunction.update(value: Any?) {
    c(value)
}

/** The profile the engine runs with now (RuntimeManager.currentProfile). */
internal val RuntimeManager.activeProfile: ExecutionProfile? get() = currentProfile()

/**
 * Wakes a tuning run on the engine so it sees a cancellation: the active runtime's generation is
 * asked to stop.
 */
internal fun RuntimeManager.interruptTuning() {
    (engines[activeRuntime] as? ModelRuntime)?.requestStop()
}

/** A tuning job's runtime identity key, under which its staged candidate is kept. */
internal val TuningJobEntity.modelId: String get() = identityKey

/** A staged candidate: its profile id and the tuning job that staged it (null when none). */
internal class StagedTuningCandidate(val profileId: String, val jobId: String?)

internal class StagedCandidate(val candidate: StagedTuningCandidate, val transaction: TuningJournalEntity)

/** Persists a cancellation request for the job (CANCELING, phase CANCEL_REQUESTED) and gives the job back. */
internal suspend fun RuntimeProfileStore.requestTuningCancellation(jobId: String, now: Long): TuningJobEntity =
    TuningJobTransition(this, jobId, now).cancel()

/** The identity's candidate waiting to be applied: the pointer's pending STAGED profile and its unfinished transaction. */
internal suspend fun RuntimeProfileStore.stagedCandidate(identityKey: String): StagedCandidate? {
    val pointer = dao.loadJobsByType(identityKey) ?: return null
    val pendingId = pointer.pendingProfileId ?: return null
    val profile = dao.observeJobs(pendingId) ?: return null
    if (profile.recordState != "STAGED") return null
    val transaction = (dao.loadJournalsByStates(identityKey, CommitStates.activeStates) as List<TuningJournalEntity>)
        .firstOrNull { it.pendingProfileId == pendingId } ?: return null
    return StagedCandidate(StagedTuningCandidate(profile.profileId, transaction.jobId), transaction)
}

/** Moves the job into state (FAILED ...) with its phase, failure code and summary, now. */
internal suspend fun RuntimeProfileStore.completeTuningJob(
    jobId: String,
    state: TuningJobState,
    phase: String,
    failureCode: String,
    failureSummary: String,
): TuningJobEntity = TuningJobs.transition(
    repository = this,
    job = TuningJobs.activate(this, jobId),
    target = state,
    phase = phase,
    failureCode = failureCode,
    failureSummary = failureSummary,
    now = System.currentTimeMillis(),
)

/** What discarding a staged candidate left: the committed profile to go back to, if any. */
internal class DiscardedCandidate(val plan: RuntimeRecoveryPlan) {
    val previousProfileId: String? get() = plan.rollbackProfileId
}

/** Rejects the staged candidate profileId through its unfinished transaction (rejectTuningCandidate). */
internal suspend fun RuntimeProfileStore.discardStagedCandidate(
    profileId: String,
    stage: String,
    failureCode: String,
    summary: String,
): DiscardedCandidate {
    val profile = dao.observeJobs(profileId) ?: throw IllegalArgumentException("Staged candidate profile is missing.")
    val transaction = (dao.loadJournalsByStates(profile.identityKey, CommitStates.activeStates) as List<TuningJournalEntity>)
        .firstOrNull { it.pendingProfileId == profileId }
        ?: throw IllegalArgumentException("Staged candidate has no unfinished tuning transaction.")
    val plan = (this as ModelRuntimeProfileRepository).rejectTuningCandidate(
        transaction.transactionId, System.currentTimeMillis(), stage, failureCode, summary,
    )
    return DiscardedCandidate(plan)
}

/** Points the candidate's identity back at previousProfileId when the candidate had become its active profile. */
internal suspend fun RuntimeProfileStore.restoreProfile(candidateProfileId: String, previousProfileId: String) {
    val candidate = dao.observeJobs(candidateProfileId) ?: return
    val pointer = dao.loadJobsByType(candidate.identityKey) ?: return
    if (pointer.activeProfileId == candidateProfileId) {
        dao.deleteJournal(pointer.copy(activeProfileId = previousProfileId, updatedAt = System.currentTimeMillis()))
    }
}

/** The job's stored row, or null. */
internal suspend fun RuntimeProfileStore.findTuningJob(jobId: String): TuningJobEntity? = dao.loadJobByKey(jobId)

/** The local API route of model tuning (from the constant's name; the tree has no route table). */
internal const val LOCAL_API_ROUTE_MODELS_TUNE = "/v1/models/tune"

/** A JSON object built by block. */
internal fun json(block: JSONObject.() -> Unit): JSONObject = JSONObject().apply(block)

/** A local API call refused: status, the "task_denied" code, the detail as reason, the route and extra details as details. */
internal fun localApiTaskDeniedResult(
    route: String,
    status: Int,
    detail: String,
    extraDetails: JSONObject,
): LocalApiControlResult.Rejected = LocalApiControlResult.Rejected(
    status = status,
    rejectionCode = "task_denied",
    reason = detail,
    detailsText = JSONObject(extraDetails.toString()).put("route", route).toString(),
)

/** The runtime identity of the model the engine has loaded (null with none), read on each call. */
class LoadedRuntimeIdentity(private val engine: RuntimeManager) : de.a_2<app.inference.ModelRuntimeIdentity?> {
    override fun b(): app.inference.ModelRuntimeIdentity? = engine.activeProfile?.runtimeIdentity

    /** b() under the name RuntimeStatusSupplier reads it by. */
    fun identity(): app.inference.ModelRuntimeIdentity? = b()
}

/**
 * The local API's tuning status: the slice's tuning job state and phase, the engine lifecycle and
 * the engine's active profile (the keys LocalTuningController's conflict details use).
 */
internal fun tuningStatusJson(planner: TuningPlanner): JSONObject {
    val fields = planner.stateStore.uiState.value
    return JSONObject()
        .put("tuningJobState", fields.tuningJobState.name.lowercase())
        .put("tuningPhase", fields.tuningPhase)
        .put("engineLifecycle", fields.engineLifecycle.name.lowercase())
        .put("activeProfileId", planner.engine.activeProfile?.profileId)
}

/**
 * The local API's tuning routes' parts, as LocalTuningController hands them over: the admission,
 * the slice store, the profile store, the tuning owner and the controller's own checks, answers
 * and suppliers.
 */
class LocalApiController(
    val admission: GenerationSession,
    val stateStore: ReducerStore,
    val runtimeProfileStore: RuntimeProfileStore,
    val tuningOwner: RuntimeDependencies,
    val modelMatches: (String?, MainUiState?, ModelConfig) -> Boolean,
    val performancePreference: (String) -> UserPreference?,
    val tuningRejected: (Int, String, String, JSONObject) -> LocalApiControlResult.Rejected,
    val tuningConflict: (String, String?, String) -> LocalApiControlResult.Rejected,
    val exclusiveLifecycleConflict: (String, String) -> LocalApiControlResult.Rejected,
    val tuningUi: StateUpdateFunction,
    val jobJson: (TuningJobEntity) -> JSONObject,
    val activeJobId: () -> String?,
    val workerActive: () -> Boolean,
    val activeProfileId: () -> String?,
    val statusJson: () -> JSONObject,
)
