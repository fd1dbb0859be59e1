/*
 * Runs one of several local API tuning operations, chosen by a fixed integer given at
 * construction, behind a two-argument Kotlin function interface. Case 0 checks the loaded model,
 * the committed profile, the mode and the preference, then creates a tuning job and starts it.
 * Case 4 applies a staged candidate profile for a job, and cases 1 to 3 hand pause, resume and
 * cancel to the controller. Case 5 launches background work and returns at once, and the default
 * case runs a write operation inside a persisted idempotency journal under the controller's lock.
 * Most validation failures come back as rejection values with a status and a machine code.
 */
package com.ralbetro.mca;

import android.content.Context;
import android.content.SharedPreferences;

import app.bridge2.ContinuationTask;
import app.diagnostics.InferenceMode;
import app.diagnostics.UserPreference;
import app.inference.ModelRuntimeIdentity;
import app.inference.RuntimeManager;
import app.localapi.ControlResult;
import app.localapi.LocalApiIdempotencyContext;
import app.localapi.RejectedResponse;
import app.localapi.SuccessResponse;
import app.localapi.TuningJobCreateRequest;
import app.localapi.Utils;
import app.models.ModelConfig;
import app.strings.BooleanLabelAppender;
import app.bridge2.TaskCoroutine;

import java.security.MessageDigest;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ee.Intrinsics;

import org.json.JSONObject;

/**
 * Both fields are final, so one instance runs the same operation on every invoke; the controller
 * supplies the gateway, engine, stores and lock that each case reads.
 */
public final class LocalApiHandler implements Function2 {
    /**
     * Values 0 to 5 pick create, pause, resume, cancel, apply and background launch; any other
     * value reaches the idempotency journal branch.
     */
    public final int caseId;
    public final LocalTuningController api;

    public LocalApiHandler(LocalTuningController controller, int caseId) {
        this.caseId = caseId;
        api = controller;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        try {
            int caseId = this.caseId;
            // Serves only as the fallback value when a stored journal entry cannot be parsed as
            // JSON.
            Object none = null;
            // Each caseId selects one local API tuning operation bound to this handler.
            switch (caseId) {
                case 0: {
                    LocalTuningController api = this.api;
                    TuningJobCreateRequest request = (TuningJobCreateRequest) first;
                    String idempotencyKey = (String) second;
                    Intrinsics.i("request", request);
                    Intrinsics.i("idempotencyKey", idempotencyKey);
                    // The UI state is read once here; the base preference and the loaded model
                    // name and id used below all come from this snapshot.
                    MainUiState uiState = api.eventBus.delegate.getSnapshot();
                    RuntimeManager engine = api.engine;
                    RuntimeGateway gateway = api.localApiService;
                    String performancePreference = request.performancePreference;
                    String modelId = request.modelId;
                    Intrinsics.i("state", uiState);
                    UserPreference basePreference = uiState.preference;
                    Intrinsics.i("engine", engine);
                    Intrinsics.i("port", gateway);
                    ReducerStore runtimeGate = gateway.runtimeGate;
                    StateUpdateFunction planner = gateway.queryPlanner;
                    ChatFunctionAdapter fallback = gateway.fallbackSettings;
                    GenerationSession admission = (GenerationSession) gateway.runtimeAdmission;
                    ModelRuntimeIdentity identity = admission.resolver;
                    // The gates run in order: runtime identity, then sampler config, then
                    // committed engine profile. Each missing piece stops creation with a 409
                    // before the model match is checked.
                    if (identity == null) {
                        return RuntimeGateway.reject(gateway, 409, "model_not_loaded", "请先通过正式 MainActivity 加载本地模型。");
                    }
                    ModelConfig sampler = admission.sampler;
                    if (sampler == null) {
                        return RuntimeGateway.reject(gateway, 409, "model_not_loaded", "当前模型没有可调优的本地运行身份。");
                    }
                    if (engine.getCommittedProfile() == null) {
                        return RuntimeGateway.reject(gateway, 409, "profile_not_loaded", "当前模型尚未建立 active execution profile。");
                    }
                    // When this check is false, control skips the whole create path and ends in
                    // the model_mismatch rejection at the bottom of the case.
                    if ((Boolean) gateway.tuningSettings.f(modelId, uiState, sampler)) {
                        String modeText = ah.q_2.l1(request.mode).toString();
                        Locale locale = Locale.ROOT;
                        // Lower-casing uses Locale.ROOT, so the result does not depend on the
                        // device language.
                        String normalizedMode = ah.x_2.h0(BooleanLabelAppender.toLowerCaseChecked(locale, "ROOT", modeText, locale, "toLowerCase(...)"), "-", "_", false);
                        HttpRequestException tuningMode;
                        switch (normalizedMode) {
                            case "deep":
                                tuningMode = HttpRequestException.Deep;
                                break;
                            // "full" is accepted as another name for deep and yields the same Deep
                            // mode.
                            case "full":
                                tuningMode = HttpRequestException.Deep;
                                break;
                            // Three spellings map to PowerSave: "power", "power_save" and
                            // "powersave".
                            case "power":
                            case "power_save":
                            case "powersave":
                                tuningMode = HttpRequestException.PowerSave;
                                break;
                            case "quick":
                                tuningMode = HttpRequestException.Quick;
                                break;
                            case "standard":
                                tuningMode = HttpRequestException.Standard;
                                break;
                            default:
                                tuningMode = null;
                                break;
                        }
                        // Any mode text not matched above leaves tuningMode null and gives a 400
                        // invalid_tuning_mode, before any job lookup or creation.
                        if (tuningMode == null) {
                            return RuntimeGateway.reject(gateway, 400, "invalid_tuning_mode", "mode 仅支持 quick、standard、deep 或 power_save。");
                        }
                        UserPreference requestedPreference = (UserPreference) gateway.timeSource.c(performancePreference);
                        // A null preference text never causes this rejection. A given text is
                        // rejected only when it also passes the J0 test and still resolves to no
                        // preference.
                        if (performancePreference != null && !ah.q_2.J0(performancePreference) && requestedPreference == null) {
                            return RuntimeGateway.reject(gateway, 400, "invalid_performance_preference", "performancePreference 仅支持 balanced、speed、quality、long_context 或 power_save。");
                        }
                        // An explicit preference wins. Without one, the UI snapshot's preference
                        // is used, copied with InferenceMode.PowerSave when the mode is PowerSave.
                        // Example: mode "powersave" with no preference gives the base preference
                        // switched to PowerSave.
                        UserPreference preference = basePreference;
                        if (requestedPreference == null) {
                            if (tuningMode == HttpRequestException.PowerSave) {
                                preference = UserPreference.copy$default(preference, InferenceMode.PowerSave);
                            }
                        } else {
                            preference = requestedPreference;
                        }
                        Object startResult;
                        // Any throwable from this lookup is stored as a failure value, so the
                        // outcome is checked below instead of escaping invoke.
                        try {
                            kh.e_2 context = dh.m0_2.a;
                            startResult = (TuningJobEntity) dh.c0_2.o(kh.d_2.X, new ModelFetchCoroutine(gateway, identity, null, 1));
                        } catch (Throwable error) {
                            startResult = ResultKt.createFailure(error);
                        }
                        Throwable startError = nd.m_2.exceptionOf(startResult);
                        if (startError == null) {
                            TuningJobEntity existingJob = (TuningJobEntity) startResult;
                            // A job returned by the lookup blocks creation, and its id goes into
                            // the rejection built by the fallback settings.
                            if (existingJob != null) {
                                return (RejectedResponse) fallback.f("create", existingJob.jobId, "当前模型已有未结束的调优任务。");
                            }
                            // The telemetry hook gets the action name and no job id; a non-null
                            // rejection from it is returned as is and nothing is created.
                            RejectedResponse staleControl = (RejectedResponse) gateway.telemetry.invoke("create", null);
                            if (staleControl != null) {
                                return staleControl;
                            }
                            Object createResult;
                            try {
                                kh.e_2 context = dh.m0_2.a;
                                createResult = (TuningJobEntity) dh.c0_2.o(kh.d_2.X, new TaskCoroutine(gateway, identity, request, null, 22));
                            } catch (Throwable error) {
                                createResult = ResultKt.createFailure(error);
                            }
                            Throwable createError = nd.m_2.exceptionOf(createResult);
                            if (createError == null) {
                                TuningJobEntity createdJob = (TuningJobEntity) createResult;
                                // The planner gets the new job id and event 16 is dispatched
                                // before tuning starts. If the start is refused, both are undone
                                // below with a null id and event 17.
                                planner.c(createdJob.jobId);
                                runtimeGate.dispatch(de.Adapt.unary(new DiagnosticMapper(16)));
                                boolean autoApply = request.autoApply;
                                if (!AssistantMapper.startTuning(gateway.tuningOwner, tuningMode, autoApply, createdJob, preference)) {
                                    Object stagedResult;
                                    try {
                                        kh.e_2 context = dh.m0_2.a;
                                        // After a refused start, a follow-up task runs on the
                                        // created job. Its failure is dropped, so the rejection
                                        // then carries a null job id.
                                        stagedResult = (TuningJobEntity) dh.c0_2.o(kh.d_2.X, new ContinuationTask(gateway, createdJob, null, 20));
                                    } catch (Throwable error) {
                                        stagedResult = ResultKt.createFailure(error);
                                    }
                                    TuningJobEntity stagedJob = (TuningJobEntity) (stagedResult instanceof Result.Failure ? null : stagedResult);
                                    planner.c(null);
                                    runtimeGate.dispatch(de.Adapt.unary(new DiagnosticMapper(17)));
                                    return (RejectedResponse) fallback.f("create", stagedJob != null ? stagedJob.jobId : null, "调优任务未能启动，运行时状态已变化。");
                                }
                                // The acceptance body holds accepted=true, the job as JSON, and an
                                // idempotencyKeyAccepted flag taken from a check on the key
                                // string.
                                String acceptedJson = Utils.newJsonBoolean("accepted", true)
                                        .put("job", (JSONObject) gateway.idGenerator.c(createdJob))
                                        .put("idempotencyKeyAccepted", !ah.q_2.J0(idempotencyKey))
                                        .toString();
                                Intrinsics.h("toString(...)", acceptedJson);
                                return new SuccessResponse(acceptedJson, 4);
                            }
                            // Creation errors map to 409 tuning_create_conflict, using the
                            // exception message when there is one and default text otherwise.
                            String message = createError.getMessage();
                            return RuntimeGateway.reject(gateway, 409, "tuning_create_conflict", message == null ? "调优任务创建失败。" : message);
                        }
                        // If the open-job lookup fails, the result is 409 tuning_state_unavailable
                        // and no creation is tried.
                        String message = startError.getMessage();
                        return RuntimeGateway.reject(gateway, 409, "tuning_state_unavailable", message == null ? "无法读取当前调优任务状态。" : message);
                    }
                    // The mismatch rejection carries the requested model id next to the loaded
                    // model id and name from the UI snapshot.
                    JSONObject details = Utils.newJsonString("requestedModel", modelId)
                            .put("loadedModelId", uiState.loadedModelId)
                            .put("loadedModelName", uiState.loadedModelName);
                    Intrinsics.h("put(...)", details);
                    return (RejectedResponse) gateway.responseBuilder.k(409, "model_mismatch", "调优请求的模型不是当前正式 MainActivity 已加载模型。", details);
                }
                case 1: {
                    LocalTuningController api = this.api;
                    String jobId = (String) first;
                    // Cases 1 to 3 do not read the second argument. Each passes its action name
                    // and a FlagSuspendAction with selector 0, 1 or 2 to cancelTuningJob.
                    String unused = (String) second;
                    Intrinsics.i("jobId", jobId);
                    Intrinsics.i("<unused var>", unused);
                    return api.cancelTuningJob(jobId, "pause", new FlagSuspendAction(api, jobId, null, 0));
                }
                case 2: {
                    LocalTuningController api = this.api;
                    String jobId = (String) first;
                    String unused = (String) second;
                    Intrinsics.i("jobId", jobId);
                    Intrinsics.i("<unused var>", unused);
                    return api.cancelTuningJob(jobId, "resume", new FlagSuspendAction(api, jobId, null, 1));
                }
                case 3: {
                    LocalTuningController api = this.api;
                    String jobId = (String) first;
                    String unused = (String) second;
                    Intrinsics.i("jobId", jobId);
                    Intrinsics.i("<unused var>", unused);
                    return api.cancelTuningJob(jobId, "cancel", new FlagSuspendAction(api, jobId, null, 2));
                }
                case 4: {
                    LocalTuningController api = this.api;
                    String jobId = (String) first;
                    String idempotencyKey = (String) second;
                    Intrinsics.i("jobId", jobId);
                    Intrinsics.i("idempotencyKey", idempotencyKey);
                    RuntimeGateway gateway = api.localApiService;
                    Intrinsics.i("port", gateway);
                    // Apply needs the same identity and sampler as create, but it skips the
                    // committed-profile and model-id checks and ties the job to the model by
                    // fingerprint instead.
                    GenerationSession admission = (GenerationSession) gateway.runtimeAdmission;
                    ModelRuntimeIdentity identity = admission.resolver;
                    if (identity == null) {
                        return RuntimeGateway.reject(gateway, 409, "model_not_loaded", "当前没有已加载的本地模型。");
                    }
                    if (admission.sampler == null) {
                        return RuntimeGateway.reject(gateway, 409, "model_not_loaded", "当前模型没有可应用的运行配置。");
                    }
                    Object jobLookup;
                    try {
                        kh.e_2 context = dh.m0_2.a;
                        // A failed lookup is treated like a missing job, so both give 404
                        // tuning_job_not_found with the requested id added to the message.
                        jobLookup = (TuningJobEntity) dh.c0_2.o(kh.d_2.X, new ContinuationTask(gateway, jobId, null, 19));
                    } catch (Throwable error) {
                        jobLookup = ResultKt.createFailure(error);
                    }
                    TuningJobEntity job = (TuningJobEntity) (jobLookup instanceof Result.Failure ? null : jobLookup);
                    if (job == null) {
                        return RuntimeGateway.reject(gateway, 404, "tuning_job_not_found", "未找到调优任务：".concat(jobId));
                    }
                    String state = job.state;
                    // The job's stored identity key must equal the loaded identity's fingerprint,
                    // so a job made for another model cannot be applied here.
                    if (!Intrinsics.e(job.identityKey, identity.identityFingerprint)) {
                        return RuntimeGateway.reject(gateway, 409, "tuning_job_model_mismatch", "该调优任务不属于当前已加载模型。");
                    }
                    // The telemetry hook gets "apply" and the job id; a non-null rejection ends
                    // the request before the staged profile is read.
                    RejectedResponse staleControl = (RejectedResponse) gateway.telemetry.invoke("apply", jobId);
                    if (staleControl != null) {
                        return staleControl;
                    }
                    Object stagedLookup;
                    try {
                        kh.e_2 context = dh.m0_2.a;
                        // A failure reading the active profile gives 409
                        // pending_profile_unavailable. A null result, or a journal tied to another
                        // job, gives staged_candidate_not_found.
                        stagedLookup = (ActiveProfileResult) dh.c0_2.o(kh.d_2.X, new ModelFetchCoroutine(gateway, identity, null, 0));
                    } catch (Throwable error) {
                        stagedLookup = ResultKt.createFailure(error);
                    }
                    Throwable stagedError = nd.m_2.exceptionOf(stagedLookup);
                    if (stagedError == null) {
                        ActiveProfileResult activeProfile = (ActiveProfileResult) stagedLookup;
                        if (activeProfile != null) {
                            TuningJournalEntity transaction = activeProfile.journal;
                            String transactionJobId = transaction.jobId;
                            String transactionState = transaction.state;
                            if (Intrinsics.e(transactionJobId, jobId)) {
                                // The journal state must be exactly "STAGED". Otherwise it appears
                                // lower-cased in the message; for example, "APPLIED" shows as
                                // "applied".
                                if (!Intrinsics.e(transactionState, "STAGED")) {
                                    String stagedState = transactionState.toLowerCase(Locale.ROOT);
                                    return RuntimeGateway.reject(gateway, 409, "staged_candidate_not_ready", BooleanLabelAppender.concatChecked(stagedState, "toLowerCase(...)", "候选事务当前处于 ", stagedState, "，不能重复应用。"));
                                }
                                // The job must be in "PAUSED" or "RUNNING", compared
                                // case-sensitively; any other state gives 409
                                // tuning_apply_state_conflict.
                                if (!od.l_2.p1(new String[]{"PAUSED", "RUNNING"}).contains(state)) {
                                    String tuningState = state.toLowerCase(Locale.ROOT);
                                    return RuntimeGateway.reject(gateway, 409, "tuning_apply_state_conflict", BooleanLabelAppender.concatChecked(tuningState, "toLowerCase(...)", "调优任务当前处于 ", tuningState, "，不能应用 staged candidate。"));
                                }
                                // On success the planner takes the job id and both policy flags
                                // are set to FALSE. Event 18 is dispatched before the active
                                // profile goes to the timeout policy.
                                gateway.queryPlanner.c(jobId);
                                gateway.retryPolicy.c(Boolean.FALSE);
                                gateway.backoffPolicy.c(Boolean.FALSE);
                                DiagnosticMapper event = new DiagnosticMapper(18);
                                gateway.runtimeGate.dispatch(event);
                                gateway.timeoutPolicy.c(activeProfile);
                                // Unlike the create response, this body also names the action as
                                // "apply".
                                String responseJson = new JSONObject()
                                        .put("accepted", true)
                                        .put("action", "apply")
                                        .put("job", (JSONObject) gateway.idGenerator.c(job))
                                        .put("idempotencyKeyAccepted", !ah.q_2.J0(idempotencyKey))
                                        .toString();
                                Intrinsics.h("toString(...)", responseJson);
                                return new SuccessResponse(responseJson, 4);
                            }
                        }
                        return RuntimeGateway.reject(gateway, 409, "staged_candidate_not_found", "该任务没有可应用的 staged candidate。");
                    }
                    String message = stagedError.getMessage();
                    return RuntimeGateway.reject(gateway, 409, "pending_profile_unavailable", message == null ? "无法读取 staged candidate。" : message);
                }
                case 5: {
                    LocalTuningController api = this.api;
                    ModelRuntimeIdentity identity = (ModelRuntimeIdentity) first;
                    ModelConfig model = (ModelConfig) second;
                    Intrinsics.i("identity", identity);
                    Intrinsics.i("model", model);
                    // The launch result from the preference store goes to the result notifier, and
                    // Unit is returned without waiting for the work to finish.
                    StateUpdateFunction notifier = api.resultNotifier;
                    k4.a_2 storage = api.preferenceStore;
                    kh.e_2 context = dh.m0_2.a;
                    notifier.c(dh.c0_2.l(storage, kh.d_2.X, null, new TaskCoroutine(api, identity, model, null, 21), 2));
                    return Unit.INSTANCE;
                }
                default: {
                    LocalTuningController api = this.api;
                    // The first argument carries the idempotency key and request fingerprint; the
                    // second is the write operation that runs at most once per key.
                    LocalApiIdempotencyContext context = (LocalApiIdempotencyContext) first;
                    de.a_2 operation = (de.a_2) second;
                    Intrinsics.i("idempotency", context);
                    Intrinsics.i("operation", operation);
                    // Journal entries live in a private SharedPreferences file apart from other
                    // app preferences.
                    SharedPreferences sharedPreferences = api.application.getSharedPreferences("mca_local_api_idempotency_journal", Context.MODE_PRIVATE);
                    Intrinsics.h("getSharedPreferences(...)", sharedPreferences);
                    Object journalLock = api.idempotencyJournalLock;
                    // A callable reference to the controller's rejection builder, so every
                    // rejection in this branch is built by localApiTuningRejected.
                    SchedulePrefixCacheClearReference rejected = new SchedulePrefixCacheClearReference(3, api, LocalTuningController.class, "localApiTuningRejected", "localApiTuningRejected(ILjava/lang/String;Ljava/lang/String;Lorg/json/JSONObject;)Lcom/ralbetro/api/local/LocalApiControlResult$Rejected;", 0, 2);
                    // 409 is used for journal conflicts; an invalid context gets 400 instead, and
                    // a journal that cannot be written gets 503.
                    Integer statusCode = 409;
                    Intrinsics.i("lock", journalLock);
                    // Lookup, pending marker, operation and final record all run under one lock,
                    // so two requests here with the same key cannot both find no entry and both
                    // run.
                    synchronized (journalLock) {
                        // Unless both the key and the fingerprint pass the J0 test, nothing is
                        // read or written and the result is 400 invalid_idempotency_context.
                        if (!ah.q_2.J0(context.key) && !ah.q_2.J0(context.requestFingerprint)) {
                            String key = context.key;
                            MessageDigest digest = MessageDigest.getInstance("SHA-256");
                            byte[] keyBytes = key.getBytes(ah.a_2.a);
                            Intrinsics.h("getBytes(...)", keyBytes);
                            byte[] hash = digest.digest(keyBytes);
                            Intrinsics.h("digest(...)", hash);
                            // Journal entries are keyed by the hashed Idempotency-Key.
                            String entryName = "entry_" + od.l_2.Z0(hash, new DiagnosticMapper(20));
                            String stored = sharedPreferences.getString(entryName, null);
                            // An existing entry never reruns the operation. Unreadable JSON gives
                            // corrupt, a different fingerprint gives conflict, and "completed"
                            // replays the stored result. Any other state, such as a leftover
                            // "pending", gives recovery required.
                            if (stored != null) {
                                Object parsed;
                                try {
                                    parsed = new JSONObject(stored);
                                } catch (Throwable error) {
                                    parsed = ResultKt.createFailure(error);
                                }
                                JSONObject journal = (JSONObject) (!(parsed instanceof Result.Failure) ? parsed : none);
                                if (journal == null) {
                                    return (ControlResult) rejected.f(statusCode, "idempotency_journal_corrupt", "该 Idempotency-Key 的持久记录不可读；为避免重复执行，已拒绝重放。");
                                }
                                if (!Intrinsics.e(journal.optString("requestFingerprint"), context.requestFingerprint)) {
                                    return (ControlResult) rejected.f(statusCode, "idempotency_key_conflict", "同一 Idempotency-Key 不能用于不同请求。");
                                }
                                if (Intrinsics.e(journal.optString("state"), "completed")) {
                                    return AssistantMapper.replayResult(journal, rejected);
                                }
                                return (ControlResult) rejected.f(statusCode, "idempotency_recovery_required", "该写操作曾开始但未持久化最终响应；请先查询任务/profile 状态，系统不会自动重复执行。");
                            }
                            // Persist a pending marker before running the operation so a crash never replays it.
                            JSONObject pending = new JSONObject()
                                    .put("formatVersion", 1)
                                    .put("requestFingerprint", context.requestFingerprint)
                                    .put("state", "pending")
                                    .put("updatedAt", System.currentTimeMillis());
                            // commit writes synchronously and returns false on failure; in that
                            // case the result is 503 and the operation is not run.
                            if (!sharedPreferences.edit().putString(entryName, pending.toString()).commit()) {
                                return (ControlResult) rejected.f(503, "idempotency_journal_unavailable", "无法持久化幂等事务，写操作未执行。");
                            }
                            Object operationResult;
                            try {
                                // A throwable from the operation becomes a 500
                                // control_plane_failure rejection, and that rejection is recorded
                                // through completedJournalEntry like any other result.
                                operationResult = operation.b();
                            } catch (Throwable error) {
                                operationResult = ResultKt.createFailure(error);
                            }
                            ControlResult result = (ControlResult) (nd.m_2.exceptionOf(operationResult) != null ? new RejectedResponse(500, "control_plane_failure", "本地运行时控制面执行失败。", null, 24) : operationResult);
                            JSONObject finalJournal = AssistantMapper.completedJournalEntry(context.requestFingerprint, result);
                            // The return value of this commit is ignored. If the write fails, the
                            // pending marker stays, and a retry with the same key gets
                            // idempotency_recovery_required.
                            sharedPreferences.edit().putString(entryName, finalJournal.toString()).commit();
                            return result;
                        }
                        return (ControlResult) rejected.f(400, "invalid_idempotency_context", "Idempotency-Key 或请求指纹无效。");
                    }
                }
            }
        } catch (Throwable undeclared) {
            // The helper always throws, so this throw is never reached; it only tells the compiler
            // that this path ends.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows checked exceptions (JSON, digest) without declaring them on invoke.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, reaches
        // the caller unchanged and unwrapped.
        throw (T) thrown;
    }
}
