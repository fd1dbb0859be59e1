package com.ralbetro.mca

import android.app.Application
import androidx.room.withTransaction
import app.chat4.ProviderSelector
import app.chat4.ServiceAction
import com.ralbetro.api.local.LocalApiControlResult
import app.models.ModelConfig as ModelManifest
import app.diagnostics.UserPreference
import app.inference.RuntimeManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import org.json.JSONObject
import app.storage.AppStorage
import com.ralbetro.mca.GenerationSession
import com.ralbetro.mca.ReducerStore as MainStateStore
import com.ralbetro.mca.RuntimeDependencies as TuningOwnerRegistry
import tuning.TuningPlanner

class LocalTuningController(
    runtimeAdmission: GenerationSession,
    val stateStore: MainStateStore,
    @JvmField val engine: RuntimeManager,
    tuningOwner: TuningOwnerRegistry,
    val runtimeProfileStore: RuntimeProfileStore,
    val runtimeController: LocalAiRuntimeController,
    val optimization: ServiceValueSupplier,
    val tuningUI: StateUpdateFunction,
    val tuningWorkState: ServiceValueSupplier,
    val optimizationUiState: StateUpdateFunction,
    val chat: ProviderSelector,
    val conversationRegistry: ServiceAction,
    val queueMediaLifecycleTask: ChatFunctionAdapter,
    @JvmField val idempotencyJournalLock: Any,
    val appContext: Application,
    val settingsRepository: AppStorage,
) {
    @JvmField val tuningPlanner = TuningPlanner(stateStore, engine, runtimeProfileStore, tuningOwner, runtimeAdmission)

    /** stateStore under the name ActionDispatcher2 and LocalApiHandler read it by (the UI state store). */
    @JvmField val eventBus: MainStateStore = stateStore

    /** stateStore under the name StateSupplier kind 16 hands createChatServices as its runtime state supplier. */
    @JvmField val uiState: MainStateStore = stateStore

    /** stateStore under the name TwoArgFunctionReference 5 (the exclusive tuning gate) reads the UI state by. */
    @JvmField val store: MainStateStore = stateStore

    /**
     * The runtime controller under the names TwoArgFunctionReference 5 reads the active tuning job through: its
     * cachedModelId is the active tuning job's id and its cachedRuntime the tuning worker job (TuningWorkView).
     */
    @JvmField val runtimeHost: LocalAiRuntimeController = runtimeController
    @JvmField val jobHost: LocalAiRuntimeController = runtimeController

    /** localApiTuningConflict under the name the exclusive tuning gate (TwoArgFunctionReference 5) rejects by. */
    fun rejectConcurrent(action: String, activeJobId: String?, message: String): LocalApiControlResult.Rejected =
        localApiTuningConflict(action, activeJobId, message)

    /** appContext under the name LocalApiHandler reads it by (the idempotency journal's preferences). */
    @JvmField val application: Application = appContext

    /**
     * The loaded model's runtime identity as the local API's routes read it (ActionDispatcher2's job
     * lookup with b(), RuntimeStatusSupplier's cache key with identity()): the engine's active profile's.
     */
    @JvmField val localApiRouter = LoadedRuntimeIdentity(engine)

    /** tuningPlanner under the name ActionDispatcher2 reads the local API's tuning status by (TuningStatus.toJson). */
    @JvmField val tuningState: TuningPlanner = tuningPlanner

    /** optimization (the active tuning job's id) under the name ActionDispatcher2 hands its job lookup (jobs.ActiveJobTask). */
    @JvmField val session: ServiceValueSupplier = optimization

    /** The local API and tuning switches ActionDispatcher2 kinds 1 and 2 set (RuntimeGateway retryPolicy / backoffPolicy). */
    @JvmField val runtimeState = LocalRuntimeSwitches(runtimeController.tuningOwner)

    /**
     * optimizationUiState (StateUpdateFunction kind 2: keeps the tuning worker job) under the name ActionDispatcher2
     * kind 3 and LocalApiHandler kind 5 hand the job they launch to.
     */
    @JvmField val resultNotifier: StateUpdateFunction = optimizationUiState

    /** The scope the controller launches its local API work in (ActionDispatcher2 kind 3, LocalApiHandler kind 5). */
    @JvmField val preferenceStore = k4.a_2(SupervisorJob() + Dispatchers.IO)

    /**
     * The local API's tuning routes' parts as the Java handlers read them (RuntimeGateway; ActionDispatcher2 kind 4,
     * LocalApiHandler): the same parts LocalApiController takes, as the function references the Java side calls
     * (ChatFunctionAdapter 0 / 1, ModelActionDispatcher 9 / 10, BridgeInvoker 0), the apply step's switches and
     * pending-transaction run (ActionDispatcher2 1 / 2 / 3, in the order LocalApiHandler's apply calls them) and
     * the rollback run (LocalApiHandler 5). The state store is the session selection ServiceWiring passes, a
     * ReducerCallback, so an EventBus.
     */
    @JvmField val localApiService: RuntimeGateway = RuntimeGateway(
        runtimeAdmission,
        stateStore as EventBus,
        runtimeProfileStore,
        tuningOwner,
        ChatFunctionAdapter(3, this, LocalTuningController::class.java, "localApiModelMatches",
            "localApiModelMatches(Ljava/lang/String;Lcom/ralbetro/mca/MainUiState;Lapp/models/ModelConfig;)Z", 0, 0, 0),
        app.ui.ModelActionDispatcher(1, this, LocalTuningController::class.java, "localApiPerformancePreference",
            "localApiPerformancePreference(Ljava/lang/String;)Lapp/diagnostics/UserPreference;", 0, 0, 9),
        BridgeInvoker(4, this, LocalTuningController::class.java, "localApiTuningRejected",
            "localApiTuningRejected(ILjava/lang/String;Ljava/lang/String;Lorg/json/JSONObject;)Lcom/ralbetro/api/local/LocalApiControlResult\$Rejected;", 0, 0, 0),
        ChatFunctionAdapter(3, this, LocalTuningController::class.java, "localApiTuningConflict",
            "localApiTuningConflict(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Lcom/ralbetro/api/local/LocalApiControlResult\$Rejected;", 0, 0, 1),
        AppLogger(2, this, LocalTuningController::class.java, "localApiExclusiveGate",
            "localApiExclusiveGate(Ljava/lang/String;Ljava/lang/String;)Lapp/localapi/RejectedResponse;", 0, 0, 0),
        tuningUI,
        app.ui.ModelActionDispatcher(1, this, LocalTuningController::class.java, "tuningJobPublicJson",
            "tuningJobPublicJson(Lcom/ralbetro/mca/TuningJobEntity;)Lorg/json/JSONObject;", 0, 0, 10),
        ActionDispatcher2(this, 1),
        ActionDispatcher2(this, 2),
        ActionDispatcher2(this, 3),
        LocalApiHandler(this, 5),
    )

    /**
     * The exclusive-operation gate the Java gateway calls (RuntimeGateway.telemetry; ActionDispatcher2's rollback
     * asks it with ("rollback", null)): a 409 with the busy status's code, message and retry delay while the
     * runtime is busy (RuntimeStatusSupplier kind 1), else null.
     */
    fun localApiExclusiveGate(operation: String, detail: String?): app.localapi.RejectedResponse? {
        val status = RuntimeStatusSupplier(this, 1).b() as localapi.BusyStatus
        if (!status.busy) return null
        val details = JSONObject().put("operation", operation)
        if (detail != null) details.put("detail", detail)
        return app.localapi.RejectedResponse(409, status.retryAfterMs, status.code ?: "runtime_busy", status.message ?: "", details.toString())
    }

    /**
     * The run of a pending runtime-profile transaction and its monitor (app.bridge2.ContinuationTask variant 18,
     * which ActionDispatcher2 launches, releases both when the run ends).
     */
    @JvmField
    val runSlot = java.util.concurrent.atomic.AtomicReference<Any?>(null)

    @JvmField
    val monitorSlot = java.util.concurrent.atomic.AtomicReference<Any?>(null)

    val localApiController = LocalApiController(
        runtimeAdmission,
        stateStore,
        runtimeProfileStore,
        tuningOwner,
        ::localApiModelMatches,
        ::localApiPerformancePreference,
        ::localApiTuningRejected,
        ::localApiTuningConflict,
        ::localApiExclusiveLifecycleConflict,
        tuningUI,
        ::tuningJobPublicJson,
        { optimization.value.activeTuningJobId },
        { tuningWorkState.value.tuningWorker?.isActive == true },
        { engine.activeProfile?.profileId },
        { tuningStatusJson(tuningPlanner) },
    )

    /**
     * Cancels a tuning job and returns its latest row. A staged candidate from this job is
     * discarded and the previous profile restored; otherwise a job not yet SUCCEEDED or FAILED is
     * marked FAILED.
     */
    suspend fun finishTuningJob(jobId: String): TuningJobEntity {
        val now = System.currentTimeMillis()
        // The cancellation request is persisted before the engine is interrupted, so a worker
        // woken by the interrupt sees the request.
        var job = runtimeProfileStore.database.withTransaction {
            runtimeProfileStore.requestTuningCancellation(jobId, now)
        }
        engine.interruptTuning()
        // A running worker completes the cancellation itself.
        val worker = tuningWorkState.value.tuningWorker
        // The job is returned as just requested, without terminal state; the active worker
        // finishes it.
        if (worker != null && worker.isActive) {
            return job
        }
        // A failed lookup counts as no staged candidate, so cancellation still completes the job.
        val staged = runCatching { runtimeProfileStore.stagedCandidate(job.modelId) }.getOrNull()
        val candidate = staged?.candidate
        // A staged candidate from another job is left alone; only this job's own candidate is
        // discarded.
        if (candidate == null || candidate.jobId != jobId) {
            // Terminal jobs are not overwritten, so a finished result survives a late cancel.
            if (job.state !in setOf("SUCCEEDED", "FAILED")) {
                job = runtimeProfileStore.completeTuningJob(
                    jobId,
                    TuningJobState.FAILED,
                    "USER_CANCELED",
                    "USER_CANCELED",
                    "用户取消了调优任务。"
                )
            }
        } else {
            // The job's candidate is staged and still waiting to be applied.
            val discarded = runtimeProfileStore.discardStagedCandidate(
                candidate.profileId,
                "USER_CANCEL",
                "USER_CANCELED",
                "用户取消了等待应用的 staged candidate。"
            )
            val previousProfileId = discarded.previousProfileId
            // Restoring happens only when the discard reports a profile to return to.
            if (previousProfileId != null) {
                runtimeProfileStore.restoreProfile(candidate.profileId, previousProfileId)
            }
            // Re-read because the discard may have changed the row; keeps the earlier copy if the
            // row is gone.
            job = runtimeProfileStore.findTuningJob(jobId) ?: job
            stateStore.updateState { it.withoutStagedCandidate() }
        }
        // The tuning UI is cleared only when it shows this job.
        if (optimization.value.activeTuningJobId == jobId) {
            tuningUI.update(null)
        }
        return job
    }

    fun localApiTuningConflict(
        action: String,
        activeJobId: String?,
        message: String
    ): LocalApiControlResult.Rejected {
        // For example, action "cancel" gives "tuning_cancel_conflict".
        val rejectionCode = "tuning_${action}_conflict"
        val uiState = stateStore.uiState
        val context = JSONObject()
            .put("activeJobId", activeJobId)
            .put("tuningJobState", uiState.value.tuningJobState.name.lowercase())
            .put("engineLifecycle", uiState.value.engineLifecycle.name.lowercase())
            .put("activeProfileId", engine.activeProfile?.profileId)
        return localApiTuningRejected(409, rejectionCode, message, context)
    }

    private fun localApiExclusiveLifecycleConflict(
        operation: String,
        message: String
    ): LocalApiControlResult.Rejected = localApiTaskDeniedResult(
        route = LOCAL_API_ROUTE_MODELS_TUNE,
        status = 409,
        detail = message,
        extraDetails = json {
            put(
                "reason",
                "Only one model or tuning operation can run, and conversation generation must be idle."
            )
        }
    )

    fun cancelTuningJob(jobId: String, op: String, traced: suspend () -> TuningJobEntity): LocalApiControlResult {
        return runCatching {
            // Blocks the calling thread until the IO work finishes.
            val job = runBlocking(Dispatchers.IO) { traced() }
            stateStore.updateState { it.withTuningJob(job, op) }
            LocalApiControlResult.Success(tuningStatusJson(tuningPlanner))
        }.getOrElse { error ->
            LocalApiControlResult.Rejected(
                status = 409,
                rejectionCode = "tuning_${op}_rejected",
                reason = error.message ?: "调优任务操作失败",
                detailsText = null,
            )
        }
    }

    // The two bodies are the function references built above for localApiService under the same names and
    // signatures (ChatFunctionAdapter 0: the trimmed name against the loaded model's id / name and the model's id,
    // display name, file name and internal id; app.ui.ModelActionDispatcher 9: the mode a preference word names on
    // the state's preference, null for an unknown word).
    private fun localApiModelMatches(
        requested: String?,
        state: MainUiState?,
        model: ModelManifest,
    ): Boolean = ChatFunctionAdapter(3, this, LocalTuningController::class.java, "localApiModelMatches",
        "localApiModelMatches(Ljava/lang/String;Lcom/ralbetro/mca/MainUiState;Lapp/models/ModelConfig;)Z", 0, 0, 0)
        .apply(requested, state, model) as Boolean

    private fun localApiPerformancePreference(value: String): UserPreference? = app.ui.ModelActionDispatcher(1, this,
        LocalTuningController::class.java, "localApiPerformancePreference",
        "localApiPerformancePreference(Ljava/lang/String;)Lapp/diagnostics/UserPreference;", 0, 0, 9).c(value) as UserPreference?

    fun localApiTuningRejected(
        status: Int,
        code: String,
        message: String,
        details: JSONObject,
    ): LocalApiControlResult.Rejected = rejectedResult(status, code, message, details)

    /**
     * Null fields such as failureCode are left out, since JSONObject.put drops a key whose value
     * is null.
     */
    @Throws(JSONException::class)
    fun tuningJobPublicJson(job: TuningJobEntity): JSONObject = jobJson(job)

    /** localApiTuningConflict under the name ChatFunctionAdapter kind 1 calls (action, active job id, message). */
    fun tuningConflictResult(action: String, activeJobId: String?, message: String): LocalApiControlResult.Rejected =
        localApiTuningConflict(action, activeJobId, message)

    companion object {
        /** A tuning job's public JSON (tuningJobPublicJson reads nothing but the job); ActionDispatcher2 calls it statically. */
        @JvmStatic
        @Throws(JSONException::class)
        fun jobJson(job: TuningJobEntity): JSONObject = JSONObject()
            .put("jobId", job.jobId)
            .put("state", job.state.lowercase())
            .put("phase", job.phase)
            .put("candidateProfileId", job.candidateProfileId)
            .put("autoApply", job.autoApplyLoadChanges)
            .put("cancellationRequested", job.cancellationRequested)
            .put("failureCode", job.failureCode)
            .put("failureSummary", job.failureSummary)
            .put("createdAt", job.createdAt)
            .put("updatedAt", job.updatedAt)
            .put("lastHeartbeatAt", job.lastHeartbeatAt)

        /**
         * localApiTuningRejected (it reads nothing of the controller) as the Java function references call it
         * statically: BridgeInvoker kind 0 (status, code, message, details) and SchedulePrefixCacheClearReference
         * kind 2 (the three-argument reference, details an empty JSONObject).
         */
        @JvmStatic
        fun rejectedResult(status: Int, code: String, message: String, details: JSONObject): LocalApiControlResult.Rejected =
            LocalApiControlResult.Rejected(
                status = status,
                rejectionCode = code,
                reason = message,
                detailsText = details.toString(),
                retryAfterMs = if (status == 409) 1_000L else 0L,
            )

        /** jobJson under the name ModelActionDispatcher kind 10 calls it by. */
        @JvmStatic
        fun jobToJson(job: TuningJobEntity): JSONObject = jobJson(job)

        /** rejectedResult under the name SchedulePrefixCacheClearReference kind 2 calls it by. */
        @JvmStatic
        fun buildResponse(status: Int, code: String, message: String, details: JSONObject): LocalApiControlResult.Rejected =
            rejectedResult(status, code, message, details)
    }
}
