/*
 * Serves callbacks for a LocalTuningController by running one of six branches, picked by the index
 * fixed at construction. The branches report a tuning job's status as JSON, set the local API or
 * tuning flag, pass a pending profile transaction task to the result notifier, accept a rollback
 * request, or check a preflight request against the loaded model before handing it to the runtime
 * manager. Every branch reads its state from the shared owner, so one controller can back several
 * dispatchers that differ only in caseIndex. Any throwable, including checked JSON errors, leaves
 * through rethrow unchanged.
 */
package com.ralbetro.mca;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ActionDispatcher2 implements app.callbacks.UnaryFunction {
    /**
     * Values 0 to 4 each have their own branch. Any other value, negative ones included, falls to
     * the default preflight branch.
     */
    public final int caseIndex;
    public final LocalTuningController owner;

    public ActionDispatcher2(LocalTuningController localTuningController, int index) {
        this.caseIndex = index;
        this.owner = localTuningController;
    }

    /**
     * obj is a job id String (0), a Boolean (1, 2), a ActiveProfileResult (3), an
     * idempotency key String (4), or a LocalApiPreflightRequest (any other index). A wrong type
     * fails the cast, and the outer catch rethrows that failure.
     */
    @Override
    public final Object c(Object obj) {
        try {
            // The two flag branches and the profile transaction branch return this unit value,
            // since they produce no response object.
            nd.a0_2 unit = nd.a0_2.a;
            LocalTuningController localTuningController = this.owner;
            switch (this.caseIndex) {
                case 0: {
                    tuning.TuningPlanner tuningState = localTuningController.tuningState;
                    String jobId = (String) obj;
                    ServiceValueSupplier session = localTuningController.session;
                    // Both lookups go to the active job task when no id is given. The explicit id
                    // path uses only primaryLookup, so fallbackLookup goes unused there.
                    ModelLookupCoroutine primaryLookup = new ModelLookupCoroutine(localTuningController, null, 0);
                    ModelLookupCoroutine fallbackLookup = new ModelLookupCoroutine(localTuningController, null, 1);
                    // a blank id or "current" selects the job of the loaded model
                    if (jobId == null || ah.q_2.J0(jobId) || jobId.equalsIgnoreCase("current")) {
                        jobId = null;
                    }
                    TuningJobEntity job;
                    if (jobId == null) {
                        // With no model loaded, the identity is null and the active job task
                        // receives a null modelId.
                        app.inference.ModelRuntimeIdentity identity = localTuningController.localApiRouter.b();
                        String modelId = identity != null ? identity.modelId : null;
                        kh.e_2 ioDispatcher = dh.m0_2.a;
                        job = (TuningJobEntity) dh.c0_2.o(kh.d_2.X, new jobs.ActiveJobTask(session, modelId, primaryLookup, fallbackLookup, null, 16));
                    } else {
                        kh.e_2 ioDispatcher = dh.m0_2.a;
                        job = (TuningJobEntity) dh.c0_2.o(kh.d_2.X, new app.bridge2.ContinuationTask(primaryLookup, jobId, null, 22));
                    }
                    Object response;
                    // The response shape depends on the path. With no id, the status JSON is
                    // always a success, and the job fields are added only when a job was found. An
                    // unknown explicit id gives 404. A found explicit id gives the status plus a
                    // nested job object.
                    if (jobId == null) {
                        String status = TuningStatus.toJson(tuningState);
                        JSONObject statusJson = new JSONObject(status);
                        if (job != null) {
                            JSONObject withJobId = statusJson.put("jobId", job.jobId);
                            String jobState = job.state;
                            Locale locale = Locale.ROOT;
                            // Lowercasing with Locale.ROOT keeps the state string the same on
                            // every device locale; a Turkish locale, for example, would otherwise
                            // turn "I" into a dotless i.
                            withJobId.put("state", text.CaseUtils.lowercase(locale, "ROOT", jobState, locale, "toLowerCase(...)"))
                                    .put("phase", job.phase).put("job", LocalTuningController.jobJson(job));
                        }
                        String body = statusJson.toString();
                        ee.l_2.h("toString(...)", body);
                        response = new app.localapi.SuccessResponse(body, 6);
                    } else if (job == null) {
                        // The message is the fixed not-found text followed by the requested id.
                        String message = "\u672a\u627e\u5230\u8c03\u4f18\u4efb\u52a1\uff1a".concat(jobId);
                        response = new app.localapi.RejectedResponse(404, "tuning_job_not_found", message, null, 24);
                    } else {
                        String status = TuningStatus.toJson(tuningState);
                        String body = new JSONObject(status).put("job", LocalTuningController.jobJson(job)).toString();
                        ee.l_2.h("toString(...)", body);
                        response = new app.localapi.SuccessResponse(body, 6);
                    }
                    return response;
                }
                case 1: {
                    // Unboxing a null Boolean throws NullPointerException, and the outer catch
                    // passes it on.
                    boolean enabled = (Boolean) obj;
                    localTuningController.runtimeState.localApiEnabled.set(enabled);
                    return unit;
                }
                case 2: {
                    boolean enabled = (Boolean) obj;
                    localTuningController.runtimeState.tuningEnabled.set(enabled);
                    return unit;
                }
                case 3: {
                    ActiveProfileResult pendingRuntimeProfileTransaction = (ActiveProfileResult) obj;
                    ee.l_2.i("pending", pendingRuntimeProfileTransaction);
                    StateUpdateFunction resultNotifier = localTuningController.resultNotifier;
                    k4.a_2 scope = localTuningController.preferenceStore;
                    kh.e_2 ioDispatcher = dh.m0_2.a;
                    // The task wraps the controller and the pending transaction. The value that
                    // dh.c0_2.l returns for the preference store scope goes to resultNotifier.c,
                    // and this branch then returns unit.
                    resultNotifier.c(dh.c0_2.l(scope, kh.d_2.X, null, new app.bridge2.ContinuationTask(localTuningController, pendingRuntimeProfileTransaction, null, 18), 2));
                    return unit;
                }
                case 4: {
                    String idempotencyKey = (String) obj;
                    ee.l_2.i("idempotencyKey", idempotencyKey);
                    RuntimeGateway runtimeGateway = localTuningController.localApiService;
                    ee.l_2.i("port", runtimeGateway);
                    // The rollback checks run in a fixed order and the first failure decides the
                    // response. They are, in turn: no loaded identity, no runtime config, an
                    // unreadable or missing snapshot, an unfinished job, a telemetry veto, no
                    // committed profile, and no target. The job conflict and telemetry vetoes use
                    // their own responses; every other failure is a 409.
                    GenerationSession admission = (GenerationSession) runtimeGateway.runtimeAdmission;
                    app.inference.ModelRuntimeIdentity modelRuntimeIdentity = admission.resolver;
                    if (modelRuntimeIdentity == null) {
                        return RuntimeGateway.reject(runtimeGateway, 409, "model_not_loaded", "当前没有已加载的本地模型。");
                    }
                    app.models.ModelConfig modelConfig = admission.sampler;
                    if (modelConfig == null) {
                        return RuntimeGateway.reject(runtimeGateway, 409, "model_not_loaded", "当前模型没有可回滚的运行配置。");
                    }
                    Object loaded;
                    try {
                        kh.e_2 ioDispatcher = dh.m0_2.a;
                        // A throw from loading the snapshot is caught and turned into a value, so
                        // a read error becomes a 409 rollback_state_unavailable rather than an
                        // exception.
                        loaded = (ProfileSnapshot) dh.c0_2.o(kh.d_2.X, new ProfileSnapshotTask(runtimeGateway, modelRuntimeIdentity, null, 2));
                    } catch (Throwable th) {
                        loaded = a.a_2.s(th);
                    }
                    Throwable failure = nd.n_2.a(loaded);
                    if (failure == null) {
                        ProfileSnapshot profileSnapshot = (ProfileSnapshot) loaded;
                        if (profileSnapshot == null) {
                            return RuntimeGateway.reject(runtimeGateway, 409, "rollback_not_available", "当前运行配置尚未持久化。");
                        }
                        TuningJobEntity tuningJobEntity = profileSnapshot.activeJob;
                        if (tuningJobEntity != null) {
                            // An open job blocks rollback; fallbackSettings builds the conflict
                            // response from the action name and that job's id.
                            return (app.localapi.RejectedResponse) runtimeGateway.fallbackSettings.conflict("rollback", tuningJobEntity.jobId, "存在未结束的调优任务，不能并发回滚。");
                        }
                        // A non-null result from telemetry is a veto and is returned as it stands.
                        app.localapi.RejectedResponse rejectedResponse = (app.localapi.RejectedResponse) runtimeGateway.telemetry.invoke("rollback", null);
                        if (rejectedResponse != null) {
                            return rejectedResponse;
                        }
                        CandidateProfile executionProfileEntity = profileSnapshot.committedProfile;
                        if (executionProfileEntity == null) {
                            return RuntimeGateway.reject(runtimeGateway, 409, "rollback_not_available", "当前没有 committed profile。");
                        }
                        // The target is the committed profile's parent (parentCommittedProfileId) when set. Otherwise
                        // it is the last known good id, but only if that id differs from the
                        // committed profileId. Example: committed p2 with last known good p1
                        // targets p1, while last known good p2 gives no target and a 409.
                        String targetProfileId = executionProfileEntity.parentCommittedProfileId;
                        if (targetProfileId == null) {
                            ProfilePointersEntity profilePointersEntity = profileSnapshot.pointers;
                            if (profilePointersEntity != null) {
                                String lastKnownGood = profilePointersEntity.lastKnownGoodProfileId;
                                if (lastKnownGood != null && !lastKnownGood.equals(executionProfileEntity.profileId)) {
                                    targetProfileId = lastKnownGood;
                                }
                            }
                        }
                        if (targetProfileId == null) {
                            return RuntimeGateway.reject(runtimeGateway, 409, "rollback_not_available", "当前 profile 没有更早的稳定版本可回滚。");
                        }
                        DiagnosticMapper diagnosticMapper = new DiagnosticMapper(19);
                        // The runtime gate and limits change only once every check has passed. The
                        // response then reports that the rollback was accepted and names its
                        // target; it does not report a finished rollback.
                        runtimeGateway.runtimeGate.update(diagnosticMapper);
                        runtimeGateway.limits.invoke(modelRuntimeIdentity, modelConfig);
                        String body = new JSONObject().put("accepted", true).put("action", "rollback").put("targetProfileId", targetProfileId).put("idempotencyKeyAccepted", !ah.q_2.J0(idempotencyKey)).toString();
                        ee.l_2.h("toString(...)", body);
                        return new app.localapi.SuccessResponse(body, 4);
                    }
                    String message = failure.getMessage();
                    if (message == null) {
                        // This fallback text is used when the throwable carries no message.
                        message = "无法读取回滚状态。";
                    }
                    return RuntimeGateway.reject(runtimeGateway, 409, "rollback_state_unavailable", message);
                }
                default: {
                    app.localapi.LocalApiPreflightRequest localApiPreflightRequest = (app.localapi.LocalApiPreflightRequest) obj;
                    ee.l_2.i("request", localApiPreflightRequest);
                    ReducerStore reducerStore = localTuningController.eventBus;
                    MainUiState uiState = reducerStore.delegate.getSnapshot();
                    app.inference.RuntimeManager runtimeManager = localTuningController.engine;
                    ee.l_2.i("state", uiState);
                    String loadedModelName = uiState.loadedModelName;
                    String loadedModelId = uiState.loadedModelId;
                    ee.l_2.i("engine", runtimeManager);
                    String rawRequestedModel = localApiPreflightRequest.requestedModel;
                    // A null requested model becomes an empty string so that the checks below
                    // always work on a string.
                    String requestedModel = rawRequestedModel != null ? ah.q_2.l1(rawRequestedModel).toString() : null;
                    if (requestedModel == null) {
                        requestedModel = "";
                    }
                    // Model matching is skipped when the request names nothing or matches the
                    // loaded id or name, and the request goes straight to the engine.
                    if (!ah.q_2.J0(requestedModel) && !requestedModel.equals(loadedModelId) && !requestedModel.equals(loadedModelName)) {
                        // This looks for the loaded model's config by id among the UI models, and
                        // the first match wins. With no match, only the mismatch response below
                        // can follow.
                        Iterator it = uiState.models.iterator();
                        Object loadedEntry;
                        while (true) {
                            if (!it.hasNext()) {
                                loadedEntry = null;
                                break;
                            }
                            Object next = it.next();
                            if (ee.l_2.e(((app.models.ModelConfig) next).id, loadedModelId)) {
                                loadedEntry = next;
                                break;
                            }
                        }
                        app.models.ModelConfig loadedConfig = (app.models.ModelConfig) loadedEntry;
                        // the request may also name the loaded model by file name, display name or internal id
                        matched: {
                            if (loadedConfig != null) {
                                String displayName = loadedConfig.displayName;
                                if (requestedModel.equals(loadedConfig.fileName) || requestedModel.equals(displayName)) {
                                    break matched;
                                }
                                String id = loadedConfig.id;
                                ee.l_2.i("displayName", displayName);
                                ee.l_2.i("id", id);
                                if (requestedModel.equals(app.localapi.LoopbackHttp.withInternalId(displayName, id))) {
                                    break matched;
                                }
                            }
                            // The mismatch details hold the requested model next to the loaded id
                            // and name, so the caller can see what differed.
                            String details = new JSONObject().put("requestedModel", requestedModel).put("loadedModelId", loadedModelId).put("loadedModelName", loadedModelName).toString();
                            ee.l_2.h("toString(...)", details);
                            return new app.localapi.ApiRejection(0L, "model_mismatch", "请求的模型不是当前正式 MainActivity 已加载模型。", details);
                        }
                    }
                    kh.e_2 ioDispatcher = dh.m0_2.a;
                    // A preflight that passes is run through the runtime manager, which yields
                    // either an unchanged outcome or a rejected one.
                    runtime.EngineOutcome engineOutcome = (runtime.EngineOutcome) dh.c0_2.o(kh.d_2.X, new app.bridge2.ContinuationTask(runtimeManager, localApiPreflightRequest, null, 21));
                    Object response;
                    // The unchanged outcome maps to one shared response constant.
                    if (engineOutcome instanceof runtime.UnchangedOutcome) {
                        response = app.localapi.OutcomeConstants.INSTANCE;
                    } else {
                        if (!(engineOutcome instanceof runtime.RejectedOutcome)) {
                            // Any outcome type other than these two throws, so new outcome kinds
                            // cannot pass through without handling.
                            throw new androidx.media3.exoplayer.q0(false);
                        }
                        runtime.RejectedOutcome rejectedOutcome = (runtime.RejectedOutcome) engineOutcome;
                        String code = rejectedOutcome.code;
                        String message = rejectedOutcome.message;
                        JSONObject json = new JSONObject();
                        // The changed fields go through od.p_2.u1 and then od.p_2.m1 before they
                        // become a JSON array.
                        List changedFields = od.p_2.m1(od.p_2.u1((Iterable) rejectedOutcome.changedFields));
                        JSONObject withChangedFields = json.put("changedFields", new JSONArray(changedFields));
                        JSONArray jSONArray = new JSONArray();
                        Iterator iterator = rejectedOutcome.quarantinedOverrides.iterator();
                        while (iterator.hasNext()) {
                            // Each quarantined override is written as its toString text, not as a
                            // JSON object.
                            jSONArray.put(((app.inference.QuarantinedOverride) iterator.next()).toString());
                        }
                        JSONObject withOverrides = withChangedFields.put("quarantinedOverrides", jSONArray);
                        // The profile description reads a fresh UI snapshot rather than the
                        // uiState captured at the start of the branch.
                        String profile = FileAccess.describeProfile(reducerStore.delegate.getSnapshot(), runtimeManager, localTuningController.localApiRouter.b());
                        String body = withOverrides.put("profile", new JSONObject(profile)).toString();
                        ee.l_2.h("toString(...)", body);
                        response = new app.localapi.ApiRejection(0L, code, message, body);
                    }
                    return response;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // rethrows checked exceptions (such as JSON errors) without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
