package com.ralbetro.mca;

/**
 * Assistant conversion helpers reached under this name. So far it holds the re-entry point of
 * SuspendedCallContinuation's saved frame (runCatchingSuspend) and of AwaitModelStateContinuation's
 * (awaitModelState): no first call of either exists in this code, so a frame can only reach them
 * if they were never started, which is an error. matchesFilter is ImageWorkerClient's request-id
 * match; the row-text members its other callers named stand in ImageSupport (externalizeRowText,
 * resolveRowText, isTextRef, textRefRoot), where those callers now point.
 */
public final class AssistantConverter {
    private AssistantConverter() {
    }

    public static Object runCatchingSuspend(Object block, sd.d_2 frame) {
        throw new IllegalStateException("runCatchingSuspend was resumed without having been started");
    }

    public static Object awaitModelState(Object owner, sd.d_2 frame) {
        throw new IllegalStateException("awaitModelState was resumed without having been started");
    }

    /**
     * Whether a running job's request id is the one asked for (ImageWorkerClient.cancelRequest
     * cancels the active worker only then): equal, non-blank ids.
     */
    public static boolean matchesFilter(String expectedRequestId, String requestId) {
        return expectedRequestId != null && !expectedRequestId.isBlank() && expectedRequestId.equals(requestId);
    }

    /**
     * The web search config a settings form's fields make (worked out from
     * ImageSupport.webResearchConfig, which builds the same for its Kotlin callers, and from
     * WebSearchLoopTask, WebSearchTask and WebSearchPreflightJob): the provider by its stored name or
     * wire value (SEARXNG otherwise), endpoint and key trimmed, between 1 and 8 results, the trigger
     * and research modes by name or value ignoring case (SMART and AUTO otherwise) and at most
     * three backup providers.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static WebSearchConfig buildProviderConfig(boolean enabled, String provider, String endpoint, String apiKey,
            int maxResults, boolean fetchPageContent, String triggerMode, String researchMode, java.util.List backupProviders) {
        ee.l_2.i("provider", provider);
        ee.l_2.i("endpoint", endpoint);
        ee.l_2.i("apiKey", apiKey);
        ee.l_2.i("triggerMode", triggerMode);
        ee.l_2.i("researchMode", researchMode);
        ee.l_2.i("backupProviders", backupProviders);
        SmartMode trigger = SmartMode.SMART;
        for (SmartMode mode : SmartMode.values()) {
            if (mode.name().equalsIgnoreCase(triggerMode.trim()) || mode.value.equalsIgnoreCase(triggerMode.trim())) {
                trigger = mode;
                break;
            }
        }
        WebSearchResearchMode research = WebSearchResearchMode.AUTO;
        for (WebSearchResearchMode mode : WebSearchResearchMode.values()) {
            if (mode.name().equalsIgnoreCase(researchMode.trim())) {
                research = mode;
                break;
            }
        }
        int results = Math.max(1, Math.min(8, maxResults));
        java.util.List backups = new java.util.ArrayList(backupProviders.subList(0, Math.min(3, backupProviders.size())));
        return new WebSearchConfig(enabled, SearchProvider.fromValue(provider), endpoint.trim(), apiKey.trim(), results,
                fetchPageContent, trigger, research, backups);
    }

    /**
     * Starts one web search check as a background job in scope (worked out from its callers:
     * WebSearchLoopTask's closed-loop self-check, WebSearchTask's config test, WebSearchPreflightJob's
     * network preflight; the block of each reports its own outcome to the web search state when it
     * ends, and ModelFileUpdate's kind 24 holds the failure text per JobKind): the web search state
     * first shows title as the search status and progressMessage as the status line, then block runs;
     * if it fails, the state shows the error and the job kind's failure line. Gives the launched job.
     */
    public static Object startImageJob(app.bridge2.SkillManager skills, storage.AppStorage scope, JobKind kind, String title,
            String progressMessage, Object block) {
        ee.l_2.i("skills", skills);
        ee.l_2.i("scope", scope);
        ee.l_2.i("kind", kind);
        ee.l_2.i("title", title);
        ee.l_2.i("progressMessage", progressMessage);
        ee.l_2.i("block", block);
        dispatchWebSearch(skills, new WebSearchJobStarted(title, progressMessage));
        return dh.c0_2.l(scope, null, null, new WebSearchJob(skills, kind, block, null), 3);
    }

    /** Hands a web search state reducer to the skill manager's store (delegate, else store). */
    static void dispatchWebSearch(app.bridge2.SkillManager skills, app.callbacks.UnaryFunction reducer) {
        Object target = skills.delegate instanceof ReducerStore || skills.delegate instanceof UiStore ? skills.delegate : skills.store;
        if (target instanceof ReducerStore) {
            ((ReducerStore) target).dispatch(reducer);
        } else if (target instanceof UiStore) {
            ((UiStore) target).dispatch(reducer);
        } else {
            throw new IllegalStateException("The web search session has no state store.");
        }
    }

    /** The web search state of a job just started: title as the search status, the progress line as the status. */
    static final class WebSearchJobStarted implements app.callbacks.UnaryFunction {
        final String title;
        final String progressMessage;

        WebSearchJobStarted(String title, String progressMessage) {
            this.title = title;
            this.progressMessage = progressMessage;
        }

        @Override
        public Object c(Object state) {
            return WebSearchFields.copy((WebSearchFields) state, null, null, null, false, title, null, null, progressMessage, 223);
        }

        @Override
        public Object apply(Object state) {
            return c(state);
        }

        @Override
        public Object invoke(Object state) {
            return c(state);
        }
    }

    /**
     * The job startImageJob launches: runs the check block (with or without the scope argument) and
     * turns a failure other than cancellation into the job kind's failure state.
     */
    static final class WebSearchJob extends ud.i_2 implements de.n_2 {
        final app.bridge2.SkillManager skills;
        final JobKind kind;
        final Object block;
        Object scope;
        int label;

        WebSearchJob(app.bridge2.SkillManager skills, JobKind kind, Object block, kotlin.coroutines.Continuation<?> completion) {
            super(2, completion);
            this.skills = skills;
            this.kind = kind;
            this.block = block;
        }

        @Override
        public sd.d_2 create(Object value, sd.d_2 completion) {
            WebSearchJob job = new WebSearchJob(skills, kind, block, completion);
            job.scope = value;
            return job;
        }

        @Override
        public Object invoke(Object value, Object completion) {
            return ((WebSearchJob) create(value, (sd.d_2) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Object invokeSuspend(Object result) {
            try {
                if (label == 0) {
                    kotlin.ResultKt.throwOnFailure(result);
                    label = 1;
                    Object outcome = block instanceof kotlin.jvm.functions.Function2
                            ? ((kotlin.jvm.functions.Function2) block).invoke(scope, this)
                            : ((kotlin.jvm.functions.Function1) block).invoke(this);
                    if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return outcome;
                    }
                } else {
                    kotlin.ResultKt.throwOnFailure(result);
                }
            } catch (java.util.concurrent.CancellationException cancelled) {
                throw cancelled;
            } catch (Throwable failure) {
                String detail = failure.getMessage();
                if (detail == null || ah.q_2.J0(detail)) {
                    detail = failure.getClass().getSimpleName();
                }
                dispatchWebSearch(skills, de.Adapt.unary(new ModelFileUpdate(24, detail, kind)));
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * ModelLoadTransition's session update after a local load: the session with sessionId, when it
     * belongs to assistantId, is pointed at modelMode and modelId; every other session, and the
     * rest of that one, stays as it is. A new list is returned.
     */
    public static java.util.List updateAssistantsById(String sessionId, String assistantId, java.util.List sessions, String modelMode,
            String modelId) {
        java.util.ArrayList updated = new java.util.ArrayList(sessions.size());
        for (Object item : sessions) {
            ChatSessionRecord session = (ChatSessionRecord) item;
            if (sessionId != null && sessionId.equals(session.id) && java.util.Objects.equals(assistantId, session.assistantId)) {
                // Every field but modelMode (1024) and modelId (2048) is kept.
                session = ChatSessionRecord.copy(session, null, null, false, 0L, null, null, modelMode, modelId, null, null, 13246);
            }
            updated.add(session);
        }
        return updated;
    }

    /**
     * Selects a cloud image model on the view model (ChatActionHandler2 kind 27, the "cloudimagemodel:" picks of
     * kind 8; MainViewModelActionReference 20 names the same step). READING, from ImageSupport.selectImageModel (the
     * fragment side of the same step): only a listed cloud model of the IMAGE kind is taken, otherwise the status shows
     * that step's own message; taking it makes it the selected cloud image model and the image backend CLOUD.
     */
    public static void selectCloudImageModel(MainViewModel viewModel, String modelId) {
        ee.l_2.i("<this>", viewModel);
        ee.l_2.i("modelId", modelId);
        MainUiState current = (MainUiState) viewModel.store.state().getValue();
        CloudModelRecord model = null;
        for (Object candidate : current.cloudModels) {
            CloudModelRecord record = (CloudModelRecord) candidate;
            if (ee.l_2.e(record.id, modelId) && record.kind == DecodeContext.IMAGE) {
                model = record;
                break;
            }
        }
        if (model == null) {
            viewModel.showStatus("\u672a\u627e\u5230\u56fe\u50cf\u751f\u6210\u6a21\u578b");
            return;
        }
        viewModel.store.update(state -> MainUiState.copy$default((MainUiState) state, false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, false, null, null, null, null, false, null, null, null, false, null, null, null, null, ImageBackend.CLOUD, null, null, null, modelId, null, null, null, null, null, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, 0, null, false, null, false, 0, 0L, null, false, false, null, null, null, null, null, null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, false, null, null, null, -1, -139265, -1, -1, -1));
    }

    /**
     * The host services UriActionLambda's export (its default kind) hands to RuntimeActions kind 17: the
     * model manager's view-model dispatcher (ServiceConfig.dispatcher, the AgentQueries
     * ServiceWiring.createModelTuningRuntime builds over the application, the prompt collector, the status
     * reporter, the runtime settings, the service hub and the adapter's content / action invoker).
     */
    public static app.work.AgentQueries createHostServices(MainViewModel viewModel) {
        return ((ServiceConfig) viewModel.features.serviceConfig).dispatcher;
    }
}
