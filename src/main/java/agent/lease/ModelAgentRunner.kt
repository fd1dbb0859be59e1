/*
 * Runs one model attempt end to end and then settles the engine lease it held. resume reserves a
 * request id, registers the attempt in activeAttempts, checks sampling parameters, acquires a
 * lease from the lease registry, checks the loaded model against the request's binding, and
 * streams a chat generation whose terminal event becomes success or a failure. start is the stop
 * path: it flags the attempt, asks the registry and the chat handler to stop that request id, and
 * later cancels the attempt's job. After resume returns or fails, its finally block runs
 * runAttempt uncancellably; runAttempt gets a stop proof, settles the lease, reports to the
 * optional result listener and, if blocked, polls for a late proof. State is shared through the
 * flags on each AdmissionResult, activeAttempts under lock, and lease entries under the registry's
 * own lock.
 */
package agent.lease

import agent.AgentError
import agent.AgentFailure
import agent.AgentModelAttemptRef
import agent.AgentModelUsage
import agent.AgentModelResult
import agent.AgentPhase
import agent.AgentModelRequest
import agent.AgentRetryability
import agent.AgentRunner
import agent.AgentStopDispatch
import agent.AgentSuccess
import agent.ErrorCategory
import android.util.Log
import app.inference.BackendKind
import app.inference.ChatOptions
import app.inference.ChatRequest
import app.inference.CommitPolicy
import app.inference.Done
import app.inference.EngineLease
import app.inference.ErrorReport
import app.inference.GenerationParams
import app.inference.GenerationParamsJson
import app.inference.TextDelta
import app.model.ModelRepository
import codec.CodecHolder
import com.ralbetro.mca.EngineWrapper
import diag.ProcReader
import app.dalvebex.state.ChatHandler
import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.json.JSONObject
import progress.PhaseListener

/**
 * [AgentRunner] for MCA. It proves an Agent-private binding, pins one engine lease
 * for queue plus cancellable streaming generation, and translates the engine-owned
 * terminal outcome into the Agent contract.
 */
internal class ModelAgentRunner(
    private val host: EngineWrapper,
    private val facade: ChatHandler,
    private val bindingChecker: CodecHolder,
    internal val leaseManager: LeaseRegistry,
    private val engineWaiter: CodecHolder,
    private val scope: CoroutineScope,
    private val resultListener: ModelRepository?,
) : AgentRunner {

    /**
     * Supplies request ids through reserveAttempt; resume turns a null result into an
     * INTERNAL_INVARIANT failure that is never retried.
     */
    private val stats = McaAgentSupport()
    /**
     * Guards only activeAttempts. Lease entries are read under leaseManager.lock, and each entry
     * has its own lock.
     */
    private val lock = Any()
    /**
     * Live attempts keyed by attemptId. resume removes an entry only if it is still the same
     * object, so an older attempt finishing cannot drop a newer registration with the same id.
     */
    private val activeAttempts = LinkedHashMap<String, AdmissionResult>()

    /**
     * Cancels the lease outright and reports the outcome with stopRequested false. Used on every
     * path where generation was never dispatched.
     */
    @JvmName("acquireLease")
    internal suspend fun settleBackground(attempt: AgentModelAttemptRef) {
        val outcome = leaseManager.cancelLease(attempt)
        notifyResult(attempt, outcome, false)
    }

    /**
     * Settles the lease after resume is done, whether the attempt succeeded, failed or was
     * cancelled.
     */
    private suspend fun runAttempt(live: AdmissionResult) {
        val attempt = live.attempt
        val entry = synchronized(leaseManager.lock) { leaseManager.entries[attempt.attemptId] as Lease? }
        // No entry, or no snapshot, means there is nothing left to settle.
        if (entry?.snapshot() == null) return
        // started is set just before dispatch, so an attempt that never reached the engine has no
        // stream to prove stopped and its lease is cancelled directly.
        if (!live.started.get()) {
            settleBackground(attempt)
            return
        }
        // Unless start already dispatched a stop, the attempt is flagged cancelled, or the request
        // returned with Done, an exact stop for this request id is sent here. Setting dispatched
        // makes it count as a requested stop for the proof below.
        if (!live.cancelled.get() && !live.dispatched.get() && !live.requestReturned.get()) {
            live.dispatched.set(true)
            leaseManager.requestStop(attempt)
            runCatching { facade.stopGeneration(live.requestId) }
        }
        // A stop counts as requested when start asked for one or when this method just dispatched
        // one.
        val stopRequested = live.stopRequested.get() || live.dispatched.get()
        // A request that returned with Done and was never stopped needs no engine proof.
        val proof = if (live.requestReturned.get() && !stopRequested) {
            Confirmed("engine stream completed with terminal Done (request returned)", 0L)
        } else {
            // Waits up to engineWaitMs (5000 ms). Any proof short of Confirmed goes through
            // reconcileProof, which upgrades it only when no model is loaded.
            notifyStop(attempt, live.requestId, engineWaitMs).let {
                if (it is Confirmed) it else reconcileProof(attempt, it)
            }
        }
        val outcome = leaseManager.settleStop(attempt, proof)
        notifyResult(attempt, outcome, stopRequested)
        // The drain runs only for a Blocked outcome and a positive window. compareAndSet limits it
        // to one drain per attempt.
        if (outcome is Blocked && drainWindowMs > 0L && live.drainScheduled.compareAndSet(false, true)) {
            val requestId = live.requestId
            // Keeps the delay positive even if the poll constant were zero.
            val pollMs = drainPollMs.coerceAtLeast(1L)
            // Launched in the runner's scope so the drain outlives the resume call. Each pass
            // sleeps pollMs and then waits up to pollMs for a proof. With the constants, the loop
            // starts at most about 15 passes before the 15000 ms deadline. If none confirms, the
            // loop ends and the last reported outcome stays Blocked.
            scope.launch {
                // Keep polling for a late engine stop proof within the drain window.
                val deadline = System.currentTimeMillis() + drainWindowMs
                while (System.currentTimeMillis() < deadline) {
                    delay(pollMs)
                    val late = notifyStop(attempt, requestId, pollMs)
                    if (late is Confirmed) {
                        // The late settlement is always reported with stopRequested true.
                        notifyResult(attempt, leaseManager.settleStop(attempt, late), true)
                        break
                    }
                }
            }
        }
    }

    @JvmName("runEngine")
    suspend fun acquireWaiter(live: AdmissionResult, listener: PhaseListener): LeaseAcquisition {
        val released = CompletableDeferred<Unit>()
        var waiter: Job? = null
        var lease: EngineLease? = null
        var result: LeaseAcquisition = LeaseLost
        try {
            coroutineScope {
                // Captures the coroutineScope's own Job so it can be cancelled in the finally
                // block.
                waiter = coroutineContext[Job]
                // The registry waits up to leaseTimeoutMs (120000 ms) and receives released so it
                // can tell when this waiter has stopped waiting.
                val acquisition = leaseManager.acquire(live.attempt, live.requestId, leaseTimeoutMs, released, listener)
                if (acquisition is LeaseAcquired) lease = acquisition.lease
                result = acquisition
            }
        } finally {
            // NonCancellable makes the cleanup run even when the caller was cancelled. The job is
            // cancelled only when no lease came back, and released is completed on every exit.
            withContext(NonCancellable) {
                if (lease == null) waiter?.cancel()
                released.complete(Unit)
            }
        }
        return result
    }

    /** AgentRunner's start as Java calls it (the frame TurnDispatchContinuation re-enters it too). */
    override fun start(agentModelAttemptRef: AgentModelAttemptRef, continuation: sd.d_2<*>): Any? {
        // Runs the suspending stop on the given continuation. It returns the stop result directly,
        // or the suspended marker if start suspends.
        val block: suspend () -> Any? = { start(agentModelAttemptRef) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }

    /** AgentRunner's resume as Java calls it: the phase listener it is given, else none. */
    override fun resume(request: AgentModelRequest, lruCache: q4.e_2?, continuation: ud.c_2): Any? {
        // Falls back to a no-op listener when the argument is not a PhaseListener.
        val listener = lruCache as? PhaseListener ?: PhaseListener { }
        val block: suspend () -> Any? = { resume(request, listener) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * Requests a stop for one live attempt. The lookup matches the full attempt ref, not just its
     * id.
     */
    suspend fun start(attempt: AgentModelAttemptRef): AgentStopDispatch {
        val live = synchronized(lock) {
            activeAttempts[attempt.attemptId]?.takeIf { it.attempt == attempt }
        } ?: return AgentStopDispatch(false, "no live Agent model attempt")
        if (live.finished.get()) return AgentStopDispatch(false, "attempt already finished")
        // Only the first caller dispatches a stop. Later calls report accepted without sending
        // another.
        if (!live.stopRequested.compareAndSet(false, true)) {
            return AgentStopDispatch(true, "stop already requested for this attempt")
        }
        leaseManager.requestStop(attempt)
        // accepted is false if stopGeneration throws or returns false. The dispatch result stays
        // accepted either way; only the message differs.
        val accepted = runCatching { facade.stopGeneration(live.requestId) }.getOrDefault(false)
        // Set after the stop is sent, so runAttempt sees it and does not send a second stop.
        live.dispatched.set(true)
        val job = live.job
        // After settleDelayMs (1500 ms), cancels the attempt's job if it still has not finished.
        // resume maps that cancellation to AgentFailure(null).
        scope.launch {
            delay(settleDelayMs)
            if (!live.finished.get()) job?.cancel()
        }
        return AgentStopDispatch(true, if (accepted) "exact engine stop dispatched"
            else "attempt cancelled before engine stop")
    }

    @JvmName("waitEngineProof")
    internal suspend fun notifyStop(attempt: AgentModelAttemptRef, requestId: String, timeoutMs: Long): Outcome = try {
        engineWaiter.awaitStopSettlement(attempt, requestId, timeoutMs)
    } catch (e2: CancellationException) {
        throw e2
    } catch (e2: Throwable) {
        val message = e2.message?.takeUnless { it.isBlank() } ?: e2.javaClass.simpleName
        Unknown("stop proof source failed: ${message.take(200)}")
    }

    /**
     * Collects the whole stream before deciding. Text deltas are concatenated, and only the last
     * Done and the last ErrorReport are kept.
     */
    suspend fun generateResult(
        live: AdmissionResult,
        request: AgentModelRequest,
        chatRequest: ChatRequest,
        options: ChatOptions,
        listener: PhaseListener,
    ): AgentModelResult {
        val text = StringBuilder()
        var done: Done? = null
        var error: ErrorReport? = null
        facade.chatStream(chatRequest, options).collect { event ->
            when (event) {
                is TextDelta -> text.append(event.text)
                is Done -> done = event
                is ErrorReport -> error = event
            }
        }
        // A requested stop discards the result, even when a Done arrived.
        if (live.stopRequested.get()) {
            return AgentFailure(null)
        }
        val report = error
        if (report != null) {
            val message = report.message
            val code = report.code
            val normalized = code?.trim()?.uppercase(Locale.ROOT)
            // Cancel codes are matched after trim and upper-casing, so " canceled " matches
            // CANCELED. A null code never matches.
            if (normalized in CANCEL_CODES) {
                return AgentFailure(null)
            }
            Log.e(TAG, "engine terminal error code=$code message=${message?.take(120)}")
            val attempt = request.attempt
            // An error report takes priority over any Done. Only two codes get specific failures;
            // every other code becomes MODEL_GENERATION_FAILED with the message cut to 160 chars
            // and the code cut to 64.
            return when (code?.trim()?.uppercase(Locale.ROOT).orEmpty()) {
                "CONTEXT_LENGTH_EXCEEDED" -> AgentFailures.createFailure("MODEL_CONTEXT_LIMIT",
                    ErrorCategory.MODEL,
                    "\u8bf7\u6c42\u8d85\u51fa\u672c\u5730\u6a21\u578b\u4e0a\u4e0b\u6587\uff0c\u8bf7\u7f29\u5c0f\u8d44\u6599\u6216\u66f4\u6362\u6a21\u578b\u3002", attempt)
                "MODEL_NOT_LOADED" -> AgentFailures.createFailure("MODEL_NOT_LOADED",
                    ErrorCategory.MODEL,
                    "\u672c\u5730\u6a21\u578b\u5c1a\u672a\u52a0\u8f7d\u3002", attempt)
                else -> AgentFailures.createFailure("MODEL_GENERATION_FAILED", ErrorCategory.MODEL,
                    "\u672c\u5730\u6a21\u578b\u751f\u6210\u5931\u8d25\uff1a" +
                        (message ?: "\u672a\u77e5\u9519\u8bef").take(160),
                    attempt, null, code?.take(64), 0x10)
            }
        }
        // A stream that ends with neither Done nor an error is not trusted and fails as safe to
        // retry.
        val finished = done ?: return AgentFailures.createFailure("MODEL_TERMINAL_UNVERIFIED", ErrorCategory.MODEL,
            "\u672c\u5730\u6a21\u578b\u6d41\u5df2\u7ed3\u675f\u4f46\u672a\u6536\u5230\u5b8c\u6574\u6210\u529f Done\uff0c\u7ed3\u679c\u672a\u91c7\u7528\u3002",
            request.attempt, AgentRetryability.SAFE_RETRY)
        // Set only on this success path, so runAttempt can skip sending a stop and waiting for
        // engine proof.
        live.requestReturned.set(true)
        val content = text.toString()
        // Counts of zero or below become null. For example, prompt 0 estimated and completion 42
        // not estimated give input null, output 42, estimated false. No stats give no usage.
        val usage = finished.stats?.let { stats ->
            // AgentModelUsage(input, output, estimated): the usage counts as from the engine when
            // either count is not an estimate.
            AgentModelUsage(
                stats.promptTokens.takeIf { it > 0 },
                stats.completionTokens.takeIf { it > 0 },
                stats.promptTokensEstimated && stats.completionTokensEstimated,
            )
        }
        return AgentSuccess(content, usage, null)
    }

    /**
     * With no model loaded any more, the native session that held the attempt has ended,
     * so any earlier proof is upgraded to a confirmed one.
     */
    internal fun reconcileProof(attempt: AgentModelAttemptRef, proof: Outcome): Outcome {
        // While a profile is still loaded, the proof is returned unchanged.
        if (host.engine.activeProfile() != null) return proof
        val previous = when (proof) {
            is Confirmed -> "confirmed"
            is WaitTimedOut -> "engine wait timed out after ${proof.waitedMillis}ms"
            is Unknown -> proof.reason.take(160)
        }
        // Keeps the waited time of the earlier proof. Unknown carries none, so it becomes 0.
        val elapsedMs = when (proof) {
            is Confirmed -> proof.waitedMillis
            is WaitTimedOut -> proof.waitedMillis
            is Unknown -> 0L
        }
        return Confirmed("the engine reports no loaded model, so the native session " +
            "holding attempt '${attempt.attemptId}' ended (previous proof: $previous)", elapsedMs)
    }

    @JvmName("resumeAttempt")
    suspend fun resume(request: AgentModelRequest, listener: PhaseListener): AgentModelResult {
        val attempt = request.attempt
        val requestId = stats.reserveAttempt(attempt) ?: return AgentFailures.createFailure("INTERNAL_INVARIANT",
            ErrorCategory.INTERNAL, "\u540c\u4e00\u6a21\u578b\u5c1d\u8bd5\u88ab\u91cd\u590d\u6267\u884c\uff1brequestId \u4e0d\u53ef\u590d\u7528\u3002",
            attempt, AgentRetryability.NEVER)
        val live = AdmissionResult(attempt, requestId)
        // Replaces any earlier registration under the same attempt id.
        synchronized(lock) { activeAttempts[attempt.attemptId] = live }
        // Stored so start can cancel this coroutine after its settle delay.
        live.job = currentCoroutineContext()[Job]
        return try {
            executeAttempt(live, request, listener)
        } catch (ce: CancellationException) {
            // Cancellation is returned as the same empty failure used for stopped attempts,
            // instead of being rethrown.
            AgentFailure(null)
        } catch (t: Throwable) {
            val message = t.message
            AgentFailures.createFailure("MODEL_GENERATION_FAILED", ErrorCategory.MODEL,
                "\u672c\u5730\u6a21\u578b\u751f\u6210\u5f02\u5e38\uff1a" +
                    (message ?: "\u672a\u77e5\u9519\u8bef").take(160),
                attempt)
        } finally {
            // Marked finished before removal, so a concurrent start or its delayed cancel sees it
            // and stands down.
            live.finished.set(true)
            synchronized(lock) {
                if (activeAttempts[attempt.attemptId] === live) {
                    activeAttempts.remove(attempt.attemptId)
                }
            }
            // Runs uncancellably so the lease is settled even when this coroutine was cancelled.
            withContext(NonCancellable) { runAttempt(live) }
        }
    }

    /**
     * Does nothing without a listener. Any exception the listener throws is swallowed.
     */
    internal fun notifyResult(attempt: AgentModelAttemptRef, outcome: SettleResult, stopRequested: Boolean) {
        val listener = resultListener ?: return
        runCatching { listener.handleRelease(attempt, outcome, stopRequested) }
    }

    /**
     * RESOURCE_BUSY maps to the RESOURCE category and every other code to MODEL. All rejections
     * need user action before retry, and the binding is logged.
     */
    private fun rejectBinding(request: AgentModelRequest, code: String, message: String): BindingRejected {
        val rejected = BindingRejected(
            AgentFailures.createFailure(code,
                if (code == "RESOURCE_BUSY") ErrorCategory.RESOURCE else ErrorCategory.MODEL,
                message, request.attempt, AgentRetryability.AFTER_USER_ACTION)
        )
        val binding = request.binding
        Log.e(TAG, "binding rejected code=$code modelId=${binding.modelId} runtime=${binding.runtime}" +
            " fingerprint=${binding.assetFingerprint}")
        return rejected
    }

    /**
     * Failure returned when the attempt no longer holds its lease, or a stop arrived before
     * dispatch.
     */
    private fun leaseLost(attempt: AgentModelAttemptRef): AgentFailure = AgentFailure(
        AgentError("RESOURCE_LEASE_LOST", ErrorCategory.RESOURCE, AgentRetryability.AFTER_USER_ACTION,
            "\u672c\u6b21\u6a21\u578b\u5c1d\u8bd5\u5df2\u4e0d\u518d\u5c5e\u4e8e\u5f53\u524d\u8fd0\u884c\uff0c\u7ed3\u679c\u672a\u63d0\u4ea4\u3002",
            "agent-attempt:${attempt.attemptId}", null, false)
    )

    suspend fun executeAttempt(
        live: AdmissionResult,
        request: AgentModelRequest,
        listener: PhaseListener,
    ): AgentModelResult {
        val attempt = request.attempt
        val binding = request.binding
        Log.e(TAG, "run start model=${binding.modelId} runtime=${binding.runtime} hash=${binding.assetFingerprint}")
        // These process figures are only logged. When a read fails, the value prints as unknown.
        val status = ProcReader.readLines("/proc/self/status")
        // First numeric value of a "Name:" line in /proc/self/status.
        fun statusValue(prefix: String): Int? = status?.firstNotNullOfOrNull { line ->
            if (line.startsWith(prefix)) {
                // For "VmRSS:   123456 kB" this yields 123456.
                line.substringAfter(prefix).trim().split(Regex("\\s+")).firstOrNull()?.toIntOrNull()
            } else {
                null
            }
        }
        val uid = statusValue("Uid:")
        // Counts the process's open descriptors by listing /proc/self/fd. It is null if listing
        // fails.
        val fdCount = runCatching { File("/proc/self/fd").list()?.toList() }.getOrNull()?.size
        // Drops the header line and counts the remaining non-blank socket lines.
        val tcpCount = ProcReader.readLines("/proc/self/net/tcp")?.drop(1)?.count { !it.isBlank() }
        val rssKb = statusValue("VmRSS:")
        Log.e(TAG, "isolation uid=${uid ?: "unknown"} fds=${fdCount ?: "unknown"}" +
            " tcp=${tcpCount ?: "unknown"} rssKb=${rssKb ?: "unknown"}")

        // Validated before the lease, so rejected sampling never waits up to two minutes for a
        // lease.
        val precheck = AgentSamplingPolicy.validate(request.samplingParams, request.samplingProfile)
        if (precheck is SamplingRejected) {
            return AgentFailures.createFailure("MODEL_BINDING_CHANGED", ErrorCategory.MODEL,
                "\u91c7\u6837\u53c2\u6570\u5305\u542b\u4e0d\u5141\u8bb8\u7684\u52a0\u8f7d\u7ed1\u5b9a\u5b57\u6bb5\uff1a" + precheck.fields,
                attempt, AgentRetryability.AFTER_USER_ACTION)
        }

        val acquisition = acquireWaiter(live, listener)
        if (acquisition !is LeaseAcquired) {
            // The LeaseAcquired branch only keeps the when exhaustive; it was excluded just above.
            return when (acquisition) {
                is LeaseTimedOut -> {
                    Log.e(TAG, "lease acquisition timed out")
                    AgentFailures.createFailure("RESOURCE_BUSY", ErrorCategory.RESOURCE,
                        "\u7b49\u5f85\u672c\u5730\u6a21\u578b\u8d44\u6e90\u8d85\u8fc7 ${leaseTimeoutMs / 1000} \u79d2\uff0c\u4efb\u52a1\u5df2\u6682\u505c\u3002",
                        attempt, AgentRetryability.AFTER_USER_ACTION)
                }
                is LeaseFailed -> {
                    Log.e(TAG, "lease acquisition failed: " + acquisition.reason)
                    AgentFailures.createFailure("RESOURCE_BUSY", ErrorCategory.RESOURCE,
                        "\u672c\u5730\u6a21\u578b\u8d44\u6e90\u83b7\u53d6\u5931\u8d25\uff1a" + acquisition.reason.take(160),
                        attempt)
                }
                LeaseLost -> leaseLost(attempt)
                is LeaseAcquired -> throw IllegalStateException("acquired branch handled above")
            }
        }

        // A stop that arrived while waiting for the lease ends the attempt before dispatch, and
        // the lease is cancelled.
        if (live.stopRequested.get()) {
            withContext(NonCancellable) { settleBackground(attempt) }
            return leaseLost(attempt)
        }

        // The binding is checked while the lease is held, and a rejection releases the lease
        // before returning.
        val check = checkBinding(request)
        if (check is BindingRejected) {
            withContext(NonCancellable) { settleBackground(attempt) }
            return check.failure
        }

        Log.e(TAG, "binding ok; dispatching engine")
        // The profile is read again after the binding check. If it is gone, the lease is
        // cancelled.
        val profile = host.engine.activeProfile()
        if (profile == null) {
            withContext(NonCancellable) { settleBackground(attempt) }
            return AgentFailures.createFailure("MODEL_NOT_LOADED", ErrorCategory.MODEL,
                "\u672c\u5730\u6a21\u578b\u5c1a\u672a\u52a0\u8f7d\u3002", attempt, AgentRetryability.AFTER_USER_ACTION)
        }
        // Later layers win key by key: a temperature of 0.7 in the defaults and 0.2 in the
        // overrides merges to 0.2.
        val merged = JSONObject()
        for (parameters in listOf(profile.defaultParams, profile.modelParams, profile.overrideParams)) {
            val json = parameters.toJson()
            for (key in json.keys()) {
                merged.put(key, json.get(key))
            }
        }
        val params = GenerationParamsJson.merge(merged, GenerationParams())
        // Resolves sampling again, now against the merged parameters. This result can still
        // reject.
        return when (val sampling = AgentSamplingPolicy.resolve(request.samplingParams, request.samplingProfile, params)) {
            is SamplingAccepted -> {
                val chatRequest = AgentSamplingPolicy.buildChatRequest(request, sampling.params, params.maxTokens)
                val options = ChatOptions(
                    requestId = live.requestId,
                    commitPolicy = CommitPolicy.COMMIT_ON_VISIBLE_SUCCESS,
                    lease = acquisition.lease,
                )
                // From here on, runAttempt treats the attempt as dispatched and asks the engine
                // for a stop proof instead of cancelling the lease directly.
                live.started.set(true)
                val entry = synchronized(leaseManager.lock) { leaseManager.entries[attempt.attemptId] as Lease? }
                if (entry != null) {
                    val now = System.currentTimeMillis()
                    synchronized(entry.lock) {
                        val state = entry.state
                        // Only ACQUIRED or STOPPING move to DISPATCHED. dispatchedAt keeps its
                        // first value.
                        if (state == LeaseState.ACQUIRED || state == LeaseState.STOPPING) {
                            entry.state = LeaseState.DISPATCHED
                        }
                        if (entry.dispatchedAt == null) {
                            entry.dispatchedAt = now
                        }
                    }
                    entry.snapshot()
                }
                // A failing phase listener does not stop generation.
                runCatching { listener.onPhase(AgentPhase("LOCAL_GENERATING")) }
                generateResult(live, request, chatRequest, options, listener)
            }
            is SamplingRejected -> {
                // A rejection at this point still holds the lease, so it is cancelled before
                // returning.
                withContext(NonCancellable) { settleBackground(attempt) }
                AgentFailures.createFailure("MODEL_BINDING_CHANGED", ErrorCategory.MODEL,
                    "\u91c7\u6837\u53c2\u6570\u5305\u542b\u4e0d\u5141\u8bb8\u7684\u52a0\u8f7d\u7ed1\u5b9a\u5b57\u6bb5\uff1a" + sampling.fields,
                    attempt, AgentRetryability.AFTER_USER_ACTION)
            }
        }
    }

    /**
     * Checks run in a fixed order, and the first failure decides the code: runtime key known,
     * profile loaded, runtime state ready, hash, model id and backend equal to the binding, both
     * signatures present, and no pending profile for the fingerprint.
     */
    suspend fun checkBinding(request: AgentModelRequest): BindingCheck {
        val binding = request.binding
        val backend = BackendKind.entries.firstOrNull { it.key == binding.runtime }
            ?: return rejectBinding(request, "MODEL_BINDING_CHANGED",
                "\u51bb\u7ed3\u7684\u8fd0\u884c\u65f6 ${binding.runtime} \u4e0d\u662f\u5f53\u524d\u53ef\u6267\u884c\u7684\u672c\u5730\u540e\u7aef\u3002")
        val engine = host.engine
        val profile = engine.activeProfile()
            ?: return rejectBinding(request, "MODEL_NOT_LOADED", "\u672c\u5730\u6a21\u578b\u5c1a\u672a\u52a0\u8f7d\u3002")
        val modelId = profile.modelId
        val record = profile.record
        val state = engine.runtimeState()
            ?: return rejectBinding(request, "MODEL_NOT_LOADED",
                "\u672c\u5730\u6a21\u578b\u8fd0\u884c\u53c2\u6570\u5c1a\u672a\u5c31\u7eea\u3002")
        val effective = state.effectiveSignature
        // Any one of hash, model id or backend differing is a changed binding. Both sides are
        // logged.
        if (record.hash != binding.assetFingerprint || modelId != binding.modelId || record.backend != backend) {
            Log.e(TAG, "binding mismatch profileModel=$modelId profileRuntime=${record.backend.key}" +
                " profileHash=${record.hash} bindingModel=${binding.modelId} bindingRuntime=${binding.runtime}" +
                " bindingHash=${binding.assetFingerprint}")
            return rejectBinding(request, "MODEL_BINDING_CHANGED",
                "\u5f53\u524d\u52a0\u8f7d\u7684\u672c\u5730\u6a21\u578b\u4e0e\u4efb\u52a1\u51bb\u7ed3\u7ed1\u5b9a\u4e0d\u4e00\u81f4\u3002")
        }
        val active = state.activeSignature
        if (active == null || effective == null) {
            Log.e(TAG, "binding rejected signatures active=${active != null} effective=${effective != null}")
            return rejectBinding(request, "MODEL_NOT_LOADED",
                "\u672c\u5730\u6a21\u578b\u6267\u884c\u914d\u7f6e\u5c1a\u672a\u5b8c\u6210\u52a0\u8f7d\u3002")
        }
        // A pending profile for the same fingerprint makes the model busy rather than changed.
        if (bindingChecker.hasPendingProfile(binding.assetFingerprint)) {
            Log.e(TAG, "binding rejected pending profile ${binding.assetFingerprint}")
            return rejectBinding(request, "RESOURCE_BUSY",
                "\u6a21\u578b\u5b58\u5728\u672a\u5b8c\u6210\u7684\u53c2\u6570\u4e8b\u52a1\uff0cAgent \u4e0d\u4f1a\u63d0\u4ea4\u6216\u56de\u6eda\u8be5\u5019\u9009\u3002")
        }
        return BindingAccepted
    }

    /**
     * Returns true if at least one live, unfinished attempt of the run accepted a stop.
     */
    suspend fun stopModelAttempts(ownerId: String): Boolean {
        // Snapshots the matches under lock. start is called outside it because start takes the
        // same lock and suspends.
        val matches = synchronized(lock) {
            activeAttempts.values.filter { it.attempt.runId == ownerId && !it.finished.get() }
        }
        var stopped = false
        for (live in matches) {
            // An attempt whose stop was already requested also counts as accepted here.
            if (start(live.attempt).accepted) stopped = true
        }
        return stopped
    }

    internal companion object {
        /** Re-entry of runAttempt from its Java resumption frame (agent.lease.TurnContinuation). The Kotlin
         * runAttempt above suspends in its own compiled frame, so nothing creates that one or starts this. */
        @JvmStatic
        fun runAttempt(runner: ModelAgentRunner, live: Any?, frame: kotlin.coroutines.Continuation<*>): Any? =
            throw IllegalStateException("runAttempt was resumed without having been started")

        const val TAG = "McaAgentDiag"
        /**
         * Upper bound on waiting for a lease. It is also shown in seconds in the busy message.
         */
        const val leaseTimeoutMs = 120_000L
        const val engineWaitMs = 5_000L
        /**
         * Delay between dispatching a stop and cancelling the attempt's job.
         */
        const val settleDelayMs = 1_500L
        /**
         * How long runAttempt keeps polling for a late stop proof after a Blocked settlement.
         */
        const val drainWindowMs = 15_000L
        const val drainPollMs = 1_000L
        /**
         * Compared against error codes after they are trimmed and upper-cased.
         */
        val CANCEL_CODES = setOf("REQUEST_CANCELLED", "CANCELLED", "CANCELED",
            "CNC_USER_CANCELLED", "CNC_ALREADY_CANCELLED")
    }
}
