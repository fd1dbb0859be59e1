/*
 * Runs one local chat send: it checks the native layer and the worker session, makes sure a model
 * is loaded, fits the request into the context, resolves a load plan, then starts native
 * completion and streams the reply. A blocked plan may trigger one authorized reload before
 * completion, and a failed start may trigger one reload and retry. Every outcome reaches the
 * collector as a PhaseEvent or an ErrorEvent, and most failures first write errorMessage into the
 * engine's stats flow so that flow and the event carry the same snapshot. The accelerator binding
 * and the two callback flags are shared mutable cells: the runner fills the binding and reads the
 * flags through lambdas while streaming. Once the watchdog starts, the finally block stops it and
 * completes the turn, even on failure or cancellation.
 */
package app.inference

import completion.applyNativeDiagnostics
import completion.beginCompletion
import completion.ensureNativeReady
import completion.preparePrompt
import completion.readNativeDiagnostics
import completion.streamCompletion
import errors.toUserError
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import org.json.JSONObject
import recovery.ensureWorkerSession
import recovery.failureStats
import recovery.reloadWithProfile
import recovery.resetRuntime
import watchdog.startWatchdog
import watchdog.stopWatchdog

/**
 * The caller keeps the three Ref cells, so a binding written here stays visible to the caller
 * after run returns.
 */
class LocalChatSendRunner(private val engine: RuntimeManager, private val dispatcher: FlowCollector<Any>, private val loadParams: LocalChatExecutionContext, private val request: ChatRequest, private val nativeBridge: Ref.ObjectRef<AcceleratorBinding?>, private val callbackMode: Ref.BooleanRef, private val callbackRunning: Ref.BooleanRef) {

    /**
     * The steps must run in order, because each one re-reads engine state left by the step before
     * it. Any return before the watchdog starts leaves the watchdog and completeTurn untouched.
     */
    suspend fun run() {
        ensureNativeReady()
        // engineInit is a stats snapshot, refreshed after each successful reset or reload. Error
        // events built from it carry the state as of the last refresh.
        var engineInit = engine.getStats().value
        // This block runs only when a profile is committed. If the engine is not ready,
        // ensureWorkerSession is tried, and a false result skips straight to the loaded check.
        if (engine.getCommittedProfile() != null && (engine.isReady() || ensureWorkerSession(engine))) {
            val workerSession = engine.sessionFor(engine.getBackend())
            // A session that needs an explicit reload is discarded and the pending flag is set. No
            // automatic reset is tried, so the user has to reload the model.
            if (workerSession.status == SessionStatus.EXPLICIT_RELOAD_REQUIRED) {
                engine.getSessionManager().discardSession()
                engine.explicitReloadPending = true
                // A fixed fallback message is used when the session carries none.
                val message = workerSession.statusMessage
                    ?: "\u52a0\u901f\u540e\u7aef\u4e0a\u4e00\u8f6e\u672a\u5728\u9650\u5b9a\u65f6\u95f4\u5185\u5b8c\u6210\uff0c\u9694\u79bb\u4f1a\u8bdd\u5df2\u56de\u6536\u3002\u8bf7\u663e\u5f0f\u91cd\u65b0\u52a0\u8f7d\u6a21\u578b\u6216\u9009\u62e9 CPU \u540e\u91cd\u8bd5\u3002"
                // requestId is cleared along with setting the message, so the stored stats no
                // longer point at a request.
                val updated = engineInit.copy(requestId = null, errorMessage = message)
                engine.getStats().value = updated
                dispatcher.emit(ErrorEvent(message, updated))
                return
            }
            // Any other session status leads to a runtime reset, announced first by a LOAD phase.
            dispatcher.emit(PhaseEvent(ChatPhase.LOAD, engineInit))
            // resetRuntime returns null on success and an error text otherwise.
            val resetError = resetRuntime(engine, ResetReason.WORKER_SESSION_LOST)
            if (resetError != null) {
                val updated = engine.getStats().value.copy(errorMessage = resetError)
                engine.getStats().value = updated
                dispatcher.emit(ErrorEvent(resetError, updated))
                return
            }
            engineInit = engine.getStats().value
        }
        // On this path the stats flow is not written; only the emitted snapshot carries the error
        // message.
        if (!engineInit.loaded) {
            val updated = engineInit.copy(errorMessage = "No local chat model is loaded.")
            dispatcher.emit(ErrorEvent("\u8bf7\u5148\u5728\u6a21\u578b\u9875\u52a0\u8f7d\u4e00\u4e2a\u672c\u5730\u63a8\u7406\u6a21\u578b\u3002", updated))
            return
        }
        // Sampling settings are read once here and passed later to diagnostics and streaming.
        val sampling = engine.samplingSettings.snapshot()
        val prompt = if (loadParams.includeDeviceClockContext) engine.getLoader().formatPrompt(request.messages) else ""
        // The device clock context is appended to the system prompt, skipping blank parts
        val trimmed = request.copy(systemPrompt = listOf(request.systemPrompt, prompt).filter { !it.isBlank() }.joinToString("\n\n"))
        // On success, budget.request, which may differ from trimmed, becomes the accepted request.
        // Load planning below still uses trimmed.model.id.
        val budget = fitToContext(trimmed)
        if (!budget.fits) {
            val message = budget.errorMessage ?: "\u5f53\u524d\u8bf7\u6c42\u65e0\u6cd5\u653e\u5165\u672c\u5730\u6a21\u578b\u4e0a\u4e0b\u6587\u3002"
            val updated = engineInit.copy(errorMessage = message)
            engine.getStats().value = updated
            // The third argument, context_length_exceeded, lets the receiver tell this failure
            // apart from other errors.
            dispatcher.emit(ErrorEvent(message, updated, "context_length_exceeded"))
            return
        }
        val accepted = budget.request
        // Whether the accepted request asks for reasoning; this value goes only to preparePrompt.
        val samplingConfigured = RuntimeManager.requestsReasoning(accepted)
        // On the CPU backend, a pending reset flag is set after a failed completion start below.
        // It forces a runtime reset at the start of the next send.
        if (engine.getBackend() == BackendKind.MNN_CPU && engine.needsContextReset()) {
            dispatcher.emit(PhaseEvent(ChatPhase.LOAD, engine.getStats().value))
            val resetError = resetRuntime(engine, ResetReason.MNN_CONTEXT_RESET)
            if (resetError != null) {
                val updated = engine.getStats().value.copy(errorMessage = resetError)
                engine.getStats().value = updated
                dispatcher.emit(ErrorEvent(resetError, updated))
                return
            }
            engineInit = engine.getStats().value
        }
        // A committed profile is required from here on, for planning, for bindings and for
        // reloads.
        val matchingHandle = engine.getCommittedProfile()
        if (matchingHandle == null) {
            val message = "\u6a21\u578b\u8fd0\u884c\u53c2\u6570\u72b6\u6001\u7f3a\u5931\uff0c\u8bf7\u91cd\u65b0\u52a0\u8f7d\u5f53\u524d\u6a21\u578b\u3002"
            val updated = engineInit.copy(errorMessage = message)
            engine.getStats().value = updated
            dispatcher.emit(ErrorEvent(message, updated))
            return
        }
        val authorizedKey = acceleratorKeyOf(loadParams)
        // The binding is set only for an authorized key; otherwise the current element is kept.
        if (authorizedKey != null && engine.getSessionManager().isAuthorized(authorizedKey)) {
            nativeBridge.element = AcceleratorBinding(matchingHandle, authorizedKey)
        }
        // plan can be replaced once, after the reload below.
        var plan = engine.getSessionManager().planLoad(trimmed.model.id, acceleratorKeyOf(loadParams), matchingHandle.params)
        // Only this blocked reason triggers an in-place reload. Any other blocked reason is
        // reported to the user by the when below.
        if (plan is BlockedPlan && plan.reason == "model_reload_required_authorized") {
            val reload = engine.getSessionManager().authorizeReload(loadParams.modelId, acceleratorKeyOf(loadParams), matchingHandle.params)
            // A null reloadError means the reload succeeded. DeniedReload supplies its message
            // without loading anything.
            val reloadError = when (reload) {
                is GrantedReload -> {
                    dispatcher.emit(PhaseEvent(ChatPhase.LOAD, engine.getStats().value))
                    // The elvis keeps any existing binding, so a grant key only fills an empty
                    // cell.
                    nativeBridge.element = nativeBridge.element ?: AcceleratorBinding(matchingHandle, reload.grant.key)
                    reloadWithProfile(engine, matchingHandle, reload.grant.profile, reload.grant.key, false)
                }
                is DirectReload -> {
                    dispatcher.emit(PhaseEvent(ChatPhase.LOAD, engine.getStats().value))
                    reloadWithProfile(engine, matchingHandle, reload.profile, null, false)
                }
                is DeniedReload -> reload.message
            }
            if (reloadError != null) {
                val updated = engine.getStats().value.copy(errorMessage = reloadError)
                engine.getStats().value = updated
                dispatcher.emit(ErrorEvent(reloadError, updated))
                return
            }
            engineInit = engine.getStats().value
            // The second plan uses the newly committed profile, falling back to the original
            // handle. If that plan is still blocked, it is reported below without another reload.
            val activeProfile = engine.getCommittedProfile() ?: matchingHandle
            plan = engine.getSessionManager().planLoad(trimmed.model.id, acceleratorKeyOf(loadParams), activeProfile.params)
        }
        val readyPlan = when (plan) {
            is ReadyPlan -> plan
            is BlockedPlan -> {
                // The plan is turned into a user message and hint. Its requirements are sorted so
                // the event lists them in a stable order.
                val userError = toUserError(plan)
                val message = userError.message
                val updated = engineInit.copy(errorMessage = message)
                engine.getStats().value = updated
                dispatcher.emit(ErrorEvent(message, updated, plan.reason, plan.requirements.toSortedSet(), userError.hint))
                return
            }
        }
        // Reuse a cached grant only when it was issued for the same model, sampler and template
        val grantKey = acceleratorKeyOf(loadParams)
        val cachedGrant = if (grantKey == null) null else engine.getSessionManager().cachedGrant(grantKey)
        // A cached grant is dropped unless all three fingerprints match the ready plan's target.
        val matchingGrant = cachedGrant?.takeIf {
            it.profile.model.path == readyPlan.target.model.path &&
                it.profile.sampler.fingerprint == readyPlan.target.sampler.fingerprint &&
                it.profile.template.fingerprint == readyPlan.target.template.fingerprint
        }
        if (matchingGrant != null) {
            nativeBridge.element = nativeBridge.element ?: AcceleratorBinding(engine.getCommittedProfile() ?: matchingHandle, matchingGrant.key)
        }
        // A null result ends the send here, before the watchdog starts, so the finally block does
        // not run for it.
        val conversation = preparePrompt(engine, samplingConfigured, accepted, engineInit, loadParams) { dispatcher.emit(it) } ?: return
        val session = engine.sessionFor(engine.getBackend())
        // The watchdog gets this coroutine's Job, or null when the context has none.
        val watchdog = startWatchdog(engine, loadParams.modelId, session, coroutineContext[Job])
        try {
            val startedAt = engine.clock.nowMillis()
            // The per-turn timing and cancel fields are cleared before the first attempt, so stale
            // values from the last turn cannot leak in.
            engine.getStats().value = engine.getStats().value.copy(finishReason = "unknown", promptStartedAtMs = 0L, firstTokenAtMs = 0L, cancelReason = null, cancelled = false)
            val reasoning = RuntimeManager.requestsReasoning(conversation)
            val cpuBackend = engine.getBackend() == BackendKind.MNN_CPU
            // promptStats starts null and is passed through each attempt, which updates it.
            var promptStats: PromptStats? = null
            tokenize(dispatcher, engine)
            // The plan's modelPath is preferred over the model id. The first attempt passes a null
            // stream handle, while the retry passes the handle returned here.
            val firstAttempt = beginCompletion(engine, watchdog, readyPlan.modelPath ?: conversation.model.id, conversation, readyPlan, reasoning, session, loadParams, null, promptStats) { dispatcher.emit(it) }
            var streamHandle = firstAttempt.streamHandle
            promptStats = firstAttempt.promptStats
            // nativeStatus is a Result: an exception means the call threw, and a value is the
            // native status code.
            val firstFailure = firstAttempt.nativeStatus.exceptionOrNull()
            if (firstFailure != null) {
                // On CPU, a failed start marks the context for reset at the next send.
                if (cpuBackend) {
                    engine.setNeedsContextReset(true)
                }
                // The stop request is wrapped so that its own failure cannot hide the original
                // one.
                runCatching { session.requestStop() }
                // Cancellation is rethrown after the stop request rather than reported as an
                // error. The finally block still runs.
                if (firstFailure is CancellationException) throw firstFailure
                // A failure without a message falls back to the class name, for example
                // IllegalStateException.
                val message = firstFailure.message ?: firstFailure.javaClass.simpleName
                val text = "Native beginCompletion failed: $message"
                val updated = failureStats(engine, session, text)
                engine.getStats().value = updated
                dispatcher.emit(ErrorEvent(text, updated))
                return
            }
            var statusCode = firstAttempt.nativeStatus.getOrThrow()
            if (statusCode != 0) {
                val failedProfile = engine.getCommittedProfile()
                // lastError comes from the diagnostics JSON. A parse failure or a blank value
                // gives null.
                val lastError = runCatching {
                    val error = JSONObject(readNativeDiagnostics(engine)).optString("lastError")
                    if (error.isBlank()) null else error
                }.getOrNull()
                // The session manager decides from the params, the status and lastError whether
                // one reload and retry is allowed.
                if (failedProfile != null && engine.getSessionManager().shouldRetryAfterFailure(failedProfile.params, statusCode, lastError)) {
                    val reload = engine.getSessionManager().authorizeReload(loadParams.modelId, acceleratorKeyOf(loadParams), failedProfile.params)
                    val reloadError = when (reload) {
                        is GrantedReload -> {
                            dispatcher.emit(PhaseEvent(ChatPhase.LOAD, engine.getStats().value))
                            nativeBridge.element = nativeBridge.element ?: AcceleratorBinding(failedProfile, reload.grant.key)
                            reloadWithProfile(engine, failedProfile, reload.grant.profile, reload.grant.key, false)
                        }
                        is DirectReload -> {
                            dispatcher.emit(PhaseEvent(ChatPhase.LOAD, engine.getStats().value))
                            reloadWithProfile(engine, failedProfile, reload.profile, null, false)
                        }
                        is DeniedReload -> reload.message
                    }
                    // If the reload fails, statusCode keeps its nonzero value and the generic
                    // failure path below reports it, not the reload error.
                    if (reloadError == null) {
                        engine.getStats().value
                        val activeProfile = engine.getCommittedProfile()
                        // With no committed profile, retryPlan is null and statusCode stays
                        // unchanged.
                        val retryPlan = if (activeProfile != null) engine.getSessionManager().planLoad(conversation.model.id, acceleratorKeyOf(loadParams), activeProfile.params) else null
                        if (retryPlan is ReadyPlan) {
                            tokenize(dispatcher, engine)
                            // The retry reuses the stream handle and prompt stats from the first
                            // attempt.
                            val retry = beginCompletion(engine, watchdog, retryPlan.modelPath ?: conversation.model.id, conversation, retryPlan, reasoning, session, loadParams, streamHandle, promptStats) { dispatcher.emit(it) }
                            streamHandle = retry.streamHandle
                            promptStats = retry.promptStats
                            val retryFailure = retry.nativeStatus.exceptionOrNull()
                            if (retryFailure == null) {
                                statusCode = retry.nativeStatus.getOrThrow()
                            } else {
                                if (cpuBackend) {
                                    engine.setNeedsContextReset(true)
                                }
                                runCatching { session.requestStop() }
                                if (retryFailure is CancellationException) throw retryFailure
                                val message = retryFailure.message ?: retryFailure.javaClass.simpleName
                                val text = "Native beginCompletion recovery failed: $message"
                                val updated = failureStats(engine, session, text)
                                engine.getStats().value = updated
                                dispatcher.emit(ErrorEvent(text, updated))
                                return
                            }
                        } else if (retryPlan is BlockedPlan) {
                            // A blocked retry plan replaces the status with a fixed nonzero code,
                            // so the failure path below reports it.
                            statusCode = -11
                        }
                    }
                }
            }
            // For status 5 with a blank lastError, the text is "Native beginCompletion failed: 5".
            // Otherwise a separator and the trimmed detail are added.
            if (statusCode != 0) {
                if (cpuBackend) {
                    engine.setNeedsContextReset(true)
                }
                runCatching { session.requestStop() }
                val detail = runCatching {
                    val error = JSONObject(readNativeDiagnostics(engine)).optString("lastError")
                    if (error.isBlank()) null else error
                }.getOrNull()
                val builder = StringBuilder()
                builder.append("Native beginCompletion failed: ")
                builder.append(statusCode)
                if (detail != null && !detail.isBlank()) {
                    builder.append("\uff1b")
                    builder.append(detail.trim())
                }
                val text = builder.toString()
                val updated = failureStats(engine, session, text)
                engine.getStats().value = updated
                dispatcher.emit(ErrorEvent(text, updated))
                return
            }
            var promptEndsInsideReasoning = false
            // These diagnostics are read after a successful start. A parse failure skips the
            // refresh and leaves promptEndsInsideReasoning false.
            val diagnostics = runCatching { JSONObject(readNativeDiagnostics(engine)) }.getOrNull()
            if (diagnostics != null) {
                promptEndsInsideReasoning = diagnostics.optBoolean("promptEndsInsideReasoning", false)
                val refreshed = applyNativeDiagnostics(engine, engine.getStats().value, diagnostics, sampling, startedAt, startedAt, conversation, promptStats)
                // The generation counters are zeroed because no token has been generated yet.
                engine.getStats().value = refreshed.copy(promptTokensPerSecond = 0.0, generationTokensPerSecond = 0.0, generatedTokens = 0L, generationTimeMs = 0L, lastTokenTimeMs = 0L)
            }
            // The two flags are passed as lambdas, so streaming reads their current values each
            // time. The binding is passed as it stands now.
            val outcome = streamCompletion(engine, startedAt, sampling, promptEndsInsideReasoning, request, conversation, session, watchdog, loadParams, cpuBackend, reasoning, nativeBridge.element, streamHandle, promptStats, { callbackMode.element }, { callbackRunning.element }) { dispatcher.emit(it) }
            if (outcome.finishedNormally) return
        } finally {
            // The watchdog is stopped and the turn released even on failure or cancellation
            stopWatchdog(engine, watchdog)
            // NonCancellable lets completeTurn run on the worker context even after this coroutine
            // has been cancelled.
            withContext(NonCancellable + engine.getWorkerContext()) {
                engine.completeTurn(session, accepted, conversation)
            }
        }
    }

    companion object {
        /**
         * Emits a TOKENIZE phase with the current stats before each completion attempt.
         */
        suspend fun tokenize(dispatcher: FlowCollector<Any>, engine: RuntimeManager) {
            dispatcher.emit(PhaseEvent(ChatPhase.TOKENIZE, engine.getStats().value, null))
        }
    }
}
