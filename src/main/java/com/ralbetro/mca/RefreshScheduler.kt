package com.ralbetro.mca

import android.os.SystemClock
import hostplane.InFlightEvidence
import hostplane.RefreshReply
import hostplane.RefreshStatus
import hostplane.SourceReading
import hostplane.SourceUnavailable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coordinates binding refreshes: performs the refresh, coalesces bursts,
 * retries unobservable in-flight work, polls in-flight work while a refresh
 * is deferred, publishes the [BindingUiState], and cancels stale background
 * jobs.
 */
internal class RefreshScheduler(
    internal val scope: CoroutineScope,
    private val hostReady: HostPlaneAdapter,
    private val refreshAction: ModelBindingRefreshAction,
    private val outcomeSink: RefreshOutcomeSink,
    private val probe: InFlightObservationProbe,
    internal val logger: DshLogger,
) {
    val state = MutableStateFlow<BindingUiState>(BindingIdle)
    internal val lock = Any()

    internal var refreshJob: Job? = null
    private var idleJob: Job? = null

    /** Bumped on every idle-reconcile (re)schedule so a still-running loop can
     * prove it is not the newest. */
    private var generation = 0

    // Coalescing and retry accounting.
    internal var refreshPending = false
    internal var coalescedChanges = 0
    private var lastRefreshAt = 0L

    // Timing and retry limits.
    internal val refreshDelayMs = 700L
    private val retryDelayMs = 2000L
    private val maxRetries = 2
    private val idlePollMs = 2000L
    private val maxIdleProbes = 300
    private val coalesceWindowMs = 1_200L
    private val clock: () -> Long = { SystemClock.elapsedRealtime() }
    private val delay: suspend (Long) -> Unit = { ms -> kotlinx.coroutines.delay(ms) }

    internal suspend fun runRefreshLoop(initialDelayMs: Long) {
        try {
            if (initialDelayMs > 0) delay(initialDelayMs)
            var attempt = 0
            while (true) {
                // Takes and clears the pending flag and the swallowed-change count in one locked
                // step, so a change marked during a refresh is seen by the next pass. A result of
                // -1 means nothing is pending and ends the loop.
                val coalesced = synchronized(lock) {
                    if (!refreshPending) return@synchronized -1
                    refreshPending = false
                    val swallowed = coalescedChanges
                    coalescedChanges = 0
                    swallowed
                }
                if (coalesced < 0) break
                logger("dsh: refresh scheduled after $coalesced coalesced change(s)")
                val now = clock()
                val since = now - lastRefreshAt
                // Keeps host refreshes at least coalesceWindowMs apart. A lastRefreshAt of 0 means
                // no refresh has run yet, and a negative gap skips the wait. Example: a refresh
                // that ended 500 ms ago waits another 700 ms.
                if (lastRefreshAt > 0 && 0 <= since && since < coalesceWindowMs) {
                    delay(coalesceWindowMs - since)
                }
                attempt += 1
                val outcome = fetchRefreshOutcome()
                publishOutcome(outcome)
                when {
                    // An unobservable in-flight deferral is retried a bounded
                    // number of times.
                    outcome is DeferredOutcome &&
                        outcome.derivation.cause == DeferralCause.UNOBSERVABLE &&
                        attempt < maxRetries -> {
                        logger("dsh: in-flight observation unobservable; retrying the refresh")
                        // Re-marks the refresh as pending so the next pass runs it again. With
                        // maxRetries of 2, this allows one retry after the first attempt.
                        synchronized(lock) { refreshPending = true }
                        delay(retryDelayMs)
                    }
                    // A newer change arrived during the attempt: run again,
                    // up to a burst limit.
                    synchronized(lock) { refreshPending } -> {
                        // Caps a burst at three attempts per loop. Clearing the pending flag here
                        // also stops finishRefresh from relaunching the loop.
                        if (attempt >= 3) {
                            logger("dsh: refresh burst limit reached; newer change left pending")
                            synchronized(lock) { refreshPending = false }
                            break
                        }
                        delay(refreshDelayMs)
                    }
                    else -> break
                }
            }
        } catch (cancelled: CancellationException) {
            // Cancellation is rethrown so the job really stops. The finally block still clears
            // refreshJob.
            throw cancelled
        } catch (throwable: Throwable) {
            // Fail closed instead of leaving the state on refreshing.
            publishOutcome(FailedOutcome(BindingFailed(null, "refresh failed: ${throwable.javaClass.simpleName}")))
        } finally {
            finishRefresh()
        }
    }

    /**
     * Clears refreshJob before reading the pending flag, so a change that arrives after the loop's
     * last check gets a fresh loop instead of being stranded. The second locked block re-checks
     * refreshJob because another caller may launch a loop between the two blocks.
     */
    private fun finishRefresh() {
        val restart = synchronized(lock) {
            refreshJob = null
            refreshPending
        }
        if (restart) {
            synchronized(lock) {
                if (refreshJob == null) {
                    refreshJob = scope.launch { runRefreshLoop(0L) }
                }
            }
        }
    }

    /**
     * Polls in-flight work after a refresh was deferred as in flight. Every
     * probe re-checks that the host is ready and that this poll is still the
     * newest generation.
     */
    private suspend fun reconcileWhenIdle(attemptId: Int) {
        var probes = 0
        while (true) {
            // Wait before every probe; cancellation ends the poll.
            delay(idlePollMs)
            probes += 1
            val stillCurrent = synchronized(lock) {
                // A poll whose generation was bumped, or whose job was cleared or cancelled, stops
                // without touching idleJob.
                generation == attemptId && idleJob?.isActive == true
            }
            if (!stillCurrent) return
            if (!hostReady()) {
                logger("dsh: idle reconcile stopped; the host is no longer READY")
                clearIdleJobIfCurrent(attemptId)
                return
            }
            var lastFailure: Throwable? = null
            val evidence = try {
                // A thrown probe is logged and treated like an unobservable reading, so it counts
                // towards the probe cap instead of ending the poll.
                probe() as InFlightEvidence?
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (throwable: Throwable) {
                lastFailure = throwable
                null
            }
            if (lastFailure != null) {
                logger("dsh: idle in-flight observation failed (${lastFailure.javaClass.simpleName})")
            }
            val observedCalls = evidence?.observedCalls()
            when {
                observedCalls == null -> {
                    // Unobservable: the refresh stays deferred, and probing
                    // stops at the cap.
                    val detail = evidence?.let { ev ->
                        val report = buildString {
                            var first = true
                            ev.sources.forEach { source ->
                                if (!first) append(';')
                                first = false
                                when (source) {
                                    is SourceReading ->
                                        append(source.kind.label).append('=').append(source.value)
                                    is SourceUnavailable ->
                                        append("model-gateway=unobservable(")
                                            .append(source.detail.ellipsize(48)).append(')')
                                }
                            }
                            if (ev.groupsUncovered.isNotEmpty()) {
                                if (!first) append(';')
                                append("uncovered=").append(ev.groupsUncovered.joinToString(","))
                            }
                        }
                        " ($report)"
                    }.orEmpty()
                    logger(
                        "dsh: in-flight work is not observable$detail; the refresh stays deferred " +
                            "and is never retried as idle",
                    )
                    if (probes >= maxIdleProbes) {
                        clearIdleJobIfCurrent(attemptId)
                        logger(
                            "dsh: idle reconcile stopped after $probes unobservable probe(s)",
                        )
                        return
                    }
                }

                observedCalls <= 0 -> {
                    // Idle: retry the deferred refresh once.
                    clearIdleJobIfCurrent(attemptId)
                    logger("dsh: host went idle (observedCalls=0); retrying the deferred refresh once")
                    synchronized(lock) {
                        refreshPending = true
                        // Counts the idle retry as one coalesced change, capped at 99.
                        coalescedChanges = (coalescedChanges + 1).coerceAtMost(99)
                        val running = refreshJob
                        // If a loop is already running, the pending flag alone makes it run again.
                        // Launching a second loop here would let two refreshes overlap.
                        if (running?.isActive == true) {
                            logger("dsh: an attempt is running; the idle retry is coalesced into it")
                        } else {
                            refreshJob = scope.launch { runRefreshLoop(0L) }
                        }
                    }
                    return
                }

                // The host still reports calls in flight. Polling continues until the cap, which
                // at 2000 ms per probe and 300 probes is about ten minutes.
                probes >= maxIdleProbes -> {
                    clearIdleJobIfCurrent(attemptId)
                    logger(
                        "dsh: turn still in flight after $probes probe(s); the refresh stays deferred",
                    )
                    return
                }
            }
        }
    }

    private fun clearIdleJobIfCurrent(attemptId: Int) {
        synchronized(lock) {
            if (generation == attemptId) idleJob = null
        }
    }

    /**
     * Runs one refresh against the host and maps its reply to a
     * [RefreshOutcome]. A missing reply or a host that is not ready yields
     * the not-ready outcome; a thrown refresh yields a failure.
     */
    suspend fun fetchRefreshOutcome(): RefreshOutcome {
        if (!hostReady()) return NotReadyOutcome
        // This is set only after the readiness check, so the state shows refreshing only when the
        // refresh is actually sent.
        state.value = BindingRefreshing
        val reply = try {
            refreshAction(false) as RefreshReply?
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (throwable: Throwable) {
            logger("dsh: binding refresh threw ${throwable.javaClass.simpleName}")
            return FailedOutcome(BindingFailed(null, "refresh threw ${throwable.javaClass.simpleName}"))
        } finally {
            // This runs in a finally block, so a refresh that threw still counts towards the
            // coalescing window. A host that is not ready returns before this line and leaves the
            // timestamp unchanged.
            lastRefreshAt = clock()
        }
        if (reply == null) return NotReadyOutcome
        val refusal = when (reply.status) {
            // An unobservable in-flight reply is deferred as UNOBSERVABLE,
            // otherwise as IN_FLIGHT.
            RefreshStatus.IN_FLIGHT -> BindingDeferred(
                if (reply.unobservable) DeferralCause.UNOBSERVABLE else DeferralCause.IN_FLIGHT,
                reply.detail,
            )
            RefreshStatus.GATEWAY_UNAVAILABLE -> BindingDeferred(DeferralCause.GATEWAY_UNAVAILABLE, reply.detail)
            RefreshStatus.BUNDLE_INSTALL_FAILED -> BindingFailed(
                reply.changedModelState,
                reply.detail,
            )
            RefreshStatus.CURRENT_ROLLED_BACK -> BindingRolledBack(reply.changedModelState)
            RefreshStatus.OK -> BindingUnchanged
            RefreshStatus.PUBLISH_FAILED -> BindingFailed(reply.changedModelState, reply.detail)
        }
        return when (refusal) {
            is BindingDeferred -> DeferredOutcome(refusal)
            is BindingFailed -> FailedOutcome(refusal)
            is BindingRolledBack -> RolledBackOutcome(refusal)
            else -> SettledOutcome(refusal)
        }
    }

    /**
     * Publishes an outcome to the state, the log and the outcome sink, then
     * starts or stops the idle reconcile.
     */
    private fun publishOutcome(outcome: RefreshOutcome) {
        val derivation = when (outcome) {
            is SettledOutcome -> outcome.derivation
            is DeferredOutcome -> outcome.derivation
            is RolledBackOutcome -> outcome.derivation
            is FailedOutcome -> outcome.derivation
            NotReadyOutcome -> BindingNotReady
        }
        state.value = derivation
        val digest = when (derivation) {
            BindingIdle -> "idle"
            BindingRefreshing -> "refreshing"
            BindingNotReady -> "not-ready"
            BindingUnchanged -> "unchanged"
            is BindingApplied -> "applied(change=${derivation.publishedChangedModelState ?: "n/a"})"
            is BindingDeferred -> "deferred(${derivation.cause.name})"
            is BindingRolledBack -> "rolled-back"
            is BindingFailed -> "failed(change=${derivation.targetBundleChangedModelState ?: "n/a"})"
        }
        logger("dsh: binding refresh outcome=$digest")
        // A failing sink is ignored, so the idle poll below is still started or stopped.
        runCatching { outcomeSink(derivation) }
        // An in-flight deferral starts a poll that retries once the host is
        // idle; any other outcome stops it.
        if (derivation is BindingDeferred && derivation.cause == DeferralCause.IN_FLIGHT) {
            // An active poll is left running rather than restarted, so repeated in-flight
            // deferrals do not reset its probe count.
            if (maxIdleProbes != 0) synchronized(lock) {
                if (idleJob?.isActive != true) {
                    generation += 1
                    val attemptId = generation
                    idleJob = scope.launch { reconcileWhenIdle(attemptId) }
                }
            }
        } else {
            synchronized(lock) {
                // Bumping the generation makes a poll that is between its delay and its check see
                // that it is stale, even before cancellation reaches it.
                generation += 1
                idleJob?.cancel()
                idleJob = null
            }
        }
    }

    companion object {
        /**
         * The suspend members in the static form the saved Java frames call them by
         * (RefreshCompleteContinuation: complete is the idle reconcile; RefreshLoopContinuation: runRefreshLoop):
         * runs the member with the given continuation and gives its result or the suspension marker.
         */
        @JvmStatic
        fun complete(owner: RefreshScheduler, attemptId: Int, continuation: Continuation<Unit>): Any? =
            suspend { owner.reconcileWhenIdle(attemptId) }.startCoroutineUninterceptedOrReturn(continuation)

        /** The idle reconcile as app.importer.MultiStateContinuation (label 2) calls it. */
        @JvmStatic
        suspend fun reconcileWhenIdle(owner: RefreshScheduler, attemptId: Int) = owner.reconcileWhenIdle(attemptId)

        @JvmStatic
        fun runRefreshLoop(owner: RefreshScheduler, initialDelayMs: Long, continuation: Continuation<Unit>): Any? =
            suspend { owner.runRefreshLoop(initialDelayMs) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
