/*
 * Names TaskSuspendLambda's kinds read (worked out from the file and the classes its kinds stand beside).
 * Kind 14 (stop of the tracked trial session) is written against the tree's own trial classes under other
 * names: its process-tree report is app.process2.StopOutcome (ProcessTreeKiller.stopTree), its answer the
 * trial snapshot TrialController.stop answers, its survivor tracker the controller's candidate filter.
 * Where the tree holds no slot or body for a name (kinds 9, 15/16, 17's profile store, the trial status),
 * it refuses. Nothing builds kinds 9-17.
 */
package agent.runtime

import app.elrevo.ActionOutcome
import app.elrevo.InstallErrorCode
import app.elrevo.InstallMode
import app.elrevo.RejectedActionOutcome
import app.elrevo.ToolPackageError
import app.elrevo.ToolPackageManager
import app.gate.CandidateFilter
import app.inference.ModelLease
import app.inference.RuntimeManager
import app.process2.StopOutcome
import app.runtime3.SuspendWork
import app.trial.TrialController
import app.trial.TrialSession
import app.trial.UnverifiedOutcome
import dsh.model.TrialErrorKind
import dsh.model.TrialSnapshot
import kotlinx.coroutines.flow.MutableStateFlow

/** An acceptance with no creation receipt and no replay (kind 0's `Accepted(0L, id)`). */
internal fun Accepted(appliedRevision: Long, runId: String?): agent.Accepted =
    agent.Accepted(appliedRevision, runId, false, null)

// ---- kind 14 ----

/** Kind 14's answer: the trial snapshot (phase, pid, generation, detail), as TrialController.stop answers. */
internal fun trialStopOutcome(state: TrialErrorKind, pid: Long = 0L, generation: Long = 0L, message: String): TrialSnapshot =
    TrialSnapshot(state, pid, generation, message)

/** The tracked trial session: the controller's active trial. */
internal var TrialController.activeSession: TrialSession?
    get() = activeTrial
    set(value) {
        activeTrial = value
    }

/** With no tracked session, the stop of the journaled generation (TrialController.stop). */
internal suspend fun TrialController.Companion.stopUntracked(controller: TrialController): TrialSnapshot =
    TrialController.stop(controller)

/** The survivor tracker: the controller's candidate filter of payload processes. */
internal val TrialController.survivorTracker: CandidateFilter get() = processTable

/** The payload processes that survived the stop the report describes; null when the scan cannot run. */
@Suppress("UNCHECKED_CAST")
internal fun CandidateFilter.survivorsOf(report: StopOutcome): List<Int>? = filterForOutcome(report) as List<Int>?

/** Publishes survivors as candidates so a later scan can target them. */
internal fun CandidateFilter.track(pids: List<Int>) = setCandidates(pids)

/** The tracked candidates. */
internal var CandidateFilter.survivors: Any?
    get() = items
    set(value) {
        items = value as List<*>?
    }

/** The controller's log lines: each append goes to its logger. */
internal val TrialController.log: Appendable
    get() = object : Appendable {
        override fun append(csq: CharSequence?): Appendable = apply { logger(csq.toString()) }

        override fun append(csq: CharSequence?, start: Int, end: Int): Appendable =
            apply { logger((csq ?: "null").subSequence(start, end).toString()) }

        override fun append(c: Char): Appendable = apply { logger(c.toString()) }
    }

/** The stop report's names: degraded = a stop fence was raised, remaining = surviving pids, known = the tracked tree. */
internal val StopOutcome.degraded: Boolean get() = fenceRequired

internal val StopOutcome.remainingPids: List<Int> get() = survivingPids

internal val StopOutcome.knownPids: List<Int> get() = trackedPids

/** Why the stop could not be verified. */
internal val UnverifiedOutcome.reason: String get() = detail

/** The trial status kind 14 updates; no trial controller keeps one. */
internal class TrialStatusRef(val current: Any?)

internal val TrialController.status: TrialStatusRef
    get() = throw IllegalStateException("TrialController keeps no trial status")

/** The session's token; a trial session keeps none. */
internal val TrialSession.token: Any?
    get() = throw IllegalStateException("TrialSession keeps no token")

// ---- kind 10 ----

/** A refused install: the manager's lifecycle answer for a manifest failure (as ToolPackageManager.runLifecycle gives it). */
internal fun toFailure(manager: ToolPackageManager, mode: InstallMode, code: String, message: String): ActionOutcome =
    RejectedActionOutcome(mode, code, message)

internal val ToolPackageError.kind: InstallErrorCode get() = code

internal val InstallErrorCode.code: String get() = value

// ---- kind 9: an anchored drag on a SuspendWork; no drag state in this tree ----

internal interface DragAnchorsView {
    fun nearestTo(offset: Float): Any?

    fun positionOf(value: Any?): Float
}

internal val SuspendWork.anchors: DragAnchorsView
    get() = throw UnsupportedOperationException("SuspendWork keeps no drag anchors")

internal val SuspendWork.offset: Float
    get() = throw UnsupportedOperationException("SuspendWork keeps no drag offset")

internal fun SuspendWork.confirmChange(value: Any?): Boolean =
    throw UnsupportedOperationException("SuspendWork keeps no drag confirmation")

internal var SuspendWork.currentValue: Any?
    get() = throw UnsupportedOperationException("SuspendWork keeps no drag value")
    set(@Suppress("UNUSED_PARAMETER") value) {
        throw UnsupportedOperationException("SuspendWork keeps no drag value")
    }

internal suspend fun SuspendWork.settle(value: Any?): Any? =
    throw UnsupportedOperationException("SuspendWork keeps no drag settle")

// ---- kinds 15 / 16 ----

internal fun adb.HostDelegate.release(key: String): Any? =
    throw UnsupportedOperationException("HostDelegate.release: no body in this tree (request $key)")

internal val app.dsh2.RequestHandle.key: String get() = requestId

// ---- kind 17: the pending profile rollback ----

/** The lease's profile: the execution profile its session was loaded with. */
internal val ModelLease.profileId: String get() = handle.executionProfile.profileId

/** The profile store kind 17 forgets a failed rollback's profile in; the engine keeps no such store. */
internal interface RollbackProfileStore {
    fun forget(profileId: String)

    fun save()
}

internal data class PendingRollbackUiState(val pendingProfile: Any?, val errorMessage: String?)

internal val RuntimeManager.profiles: RollbackProfileStore
    get() = throw UnsupportedOperationException("RuntimeManager keeps no rollback profile store")

internal var RuntimeManager.pendingRollback: Any?
    get() = throw UnsupportedOperationException("RuntimeManager keeps no pending rollback")
    set(@Suppress("UNUSED_PARAMETER") value) {
        throw UnsupportedOperationException("RuntimeManager keeps no pending rollback")
    }

internal val RuntimeManager.uiState: MutableStateFlow<PendingRollbackUiState>
    get() = throw UnsupportedOperationException("RuntimeManager keeps no rollback ui state")
