/*
 * Runs one of seventeen suspend actions, chosen by an integer case code, on two untyped values
 * that each branch casts back to the types it needs. The secondary constructors fix the case code
 * and the order of the two values for some actions, so a caller cannot pair them wrongly. Most
 * branches hand an agent-run command to a workflow engine or a shared helper. The others restart
 * or collect suspend work, install or remove packages, import a file, release host keys, roll back
 * a model profile, and stop an isolated trial process tree.
 */
package agent.runtime

import adb.HostDelegate
import agent.Accepted
import agent.AgentRun
import agent.AgentRunState
import agent.AnswerAgentQuestion
import agent.CancelAgentRun
import agent.ContinueAgentTask
import agent.PauseAgentRun
import agent.ResolveAgentApproval
import agent.StartAgentRun
import agent.dispatch.OutboxEntry
import agent.runtime.EngineCommandSteps
import agent.engine.RunScheduler
import app.toolpkg.RuntimeHelpers
import app.chat4.ConnectionManager
import app.console.ActionTarget
import app.console.PluginNameValidator
import app.console.RejectedWithReason
import app.drag.DragBlockTask
import app.dsh2.RequestHandle
import app.inference.ModelLease
import app.inference.RuntimeManager
import agent.runtime.trialStopOutcome as StopOutcome
import dsh.model.TrialErrorKind as StopState
import app.profiles.ProfileRollback
import app.runtime3.SuspendWork
import app.runtime3.WorkInputs
import app.runtime3.WorkRestarter
import app.runtime3.WorkStep
import app.model.files.SharedUtils
import app.shared.cancelRunCommand
import app.shared.pauseRunCommand
import app.shared.startRunCommand
import app.snapshot.SnapshotFlows
import app.snapshot.StateWatcher
import app.elrevo.InstallMode
import app.elrevo.ManifestException
import app.elrevo.ScopedTask
import app.elrevo.ToolPackageManager
import app.trial.StoppedProcesses
import app.trial.SurvivedProcesses
import app.trial.TrialController
import app.trial.UnverifiedOutcome
import app.localapi.TextUtils
import com.ralbetro.mca.PackageActivationCoroutine
import app.process2.StopOutcome as ScanResult
import app.agent.admin.id
import dsh.pnpm.PnpmRunner
import dsh.status.TrialStatus
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.withContext

/** Suspend work selected by [caseId]; [first] and [second] hold the values the chosen body works on. */
@Suppress("UNCHECKED_CAST")
internal class TaskSuspendLambda(
    val first: Any?,
    val second: Any?,
    val caseId: Int,
) : suspend () -> Any? {

    /**
     * Swaps the arguments so that the worker becomes first and the callback becomes second, which
     * is the order case 9 casts them in.
     */
    constructor(ref: suspend (Any?) -> Unit, worker: SuspendWork) : this(worker, ref, 9)

    constructor(archive: ByteArray, upd: ToolPackageManager) : this(archive, upd, 10)

    /** The (first, second, completion, kind) shape the Java callers build it in (ImageEngineLambda kind 5: kind 12). */
    constructor(first: Any?, second: Any?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, caseId: Int) :
        this(first, second, caseId)

    /**
     * No first value is needed, because case 14 reads everything from the controller held in
     * second.
     */
    constructor(controller: TrialController) : this(null, controller, 14)

    /**
     * Dispatches on caseId. If caseId is paired with values of the wrong types, the cast at the
     * top of the branch throws ClassCastException before any work is done.
     */
    override suspend fun invoke(): Any? {
        // Any code outside 0 to 16, negative ones included, falls through to the profile rollback
        // branch at the end.
        when (caseId) {
            0 -> {
                val engine = first as WorkflowEngine
                val id = second as String
                // While a cancel token is set, the id is only pushed to the front of locks and the
                // journal is not read. Every path then returns the same Accepted value.
                val c = engine.cancelToken
                if (c != null) {
                    engine.locks.addFirst(id)
                } else {
                    val snapshot = engine.journal.loadSnapshot(id)
                    // A missing snapshot means the run no longer exists, so its pending task and
                    // pending reply entries are dropped. A run that exists but is neither QUEUED
                    // nor pending is left alone.
                    if (snapshot == null) {
                        engine.pendingTasks.remove(id); engine.pendingReplies.remove(id)
                    } else if (snapshot.run.state == AgentRunState.QUEUED) {
                        RunScheduler.scheduleRun(engine, snapshot.run)
                    } else if (engine.pendingTasks.containsKey(id)) {
                        RunScheduler.scheduleRun(engine, snapshot.run)
                    }
                }
                // The revision here is always 0L, whichever path was taken. Case 1 returns the
                // run's real revision instead.
                return Accepted(0L, id)
            }

            1 -> {
                val engine = first as WorkflowEngine
                val snapshot = second as AgentRun
                // The run is processed before the acceptance is built, so a failure in processRun
                // propagates and no Accepted is returned.
                RunScheduler.processRun(engine, snapshot.id)
                return Accepted(snapshot.revision, snapshot.id)
            }

            2 -> {
                val engine = first as WorkflowEngine
                val command = second as ResolveAgentApproval
                return EngineCommandSteps.resolveApproval(engine, command)
            }

            3 -> {
                val engine = first as WorkflowEngine
                val command = second as ContinueAgentTask
                return EngineCommandSteps.continueTask(engine, command)
            }

            4 -> {
                val engine = first as WorkflowEngine
                val command = second as OutboxEntry
                return RuntimeHelpers.settle(engine, command)
            }

            5 -> {
                val engine = first as WorkflowEngine
                val command = second as CancelAgentRun
                return cancelRunCommand(engine, command)
            }

            6 -> {
                val engine = first as WorkflowEngine
                val command = second as PauseAgentRun
                return pauseRunCommand(engine, command)
            }

            7 -> {
                val engine = first as WorkflowEngine
                val command = second as AnswerAgentQuestion
                return EngineCommandSteps.answerQuestion(engine, command)
            }

            8 -> {
                val engine = first as WorkflowEngine
                val command = second as StartAgentRun
                return startRunCommand(engine, command)
            }

            9 -> {
                val worker = first as SuspendWork
                val ref = second as suspend (Any?) -> Unit
                // The restart is queued first. The anchor snap below then runs on the worker's
                // offset as it is at this point.
                WorkRestarter.restartOn(WorkInputs(worker, 2), DragBlockTask(ref, worker, null))
                // Snap to the nearest anchor when the offset already sits on it and the change is accepted.
                val closest = worker.anchors.nearestTo(worker.offset)
                if (closest != null) {
                    val position = worker.anchors.positionOf(closest)
                    // The 0.5f tolerance means an offset of 10.3 snaps to an anchor at 10.0, but
                    // 10.6 does not. The current value and settle are only touched after
                    // confirmChange accepts the anchor.
                    if (abs(worker.offset - position) < 0.5f && worker.confirmChange(closest)) {
                        worker.currentValue = closest
                        worker.settle(closest)
                    }
                }
                return Unit
            }

            10 -> {
                val upd = second as ToolPackageManager
                val archive = first as ByteArray
                // A ManifestException from parsing returns a failure result at once, so the
                // install lifecycle never starts for a malformed archive.
                val parsed = try {
                    SharedUtils.parseArchive(archive)
                } catch (e: ManifestException) {
                    return toFailure(upd, InstallMode.INSTALL, e.error.kind.code, e.error.safeMessage)
                }
                // The two halves of the parsed pair become the activation work that runs under the
                // INSTALL lifecycle.
                return upd.runLifecycle(
                    InstallMode.INSTALL,
                    PackageActivationCoroutine(parsed.first, parsed.second, upd, null),
                )
            }

            11 -> {
                val worker = first as SuspendWork
                val coro = second as Function2<Any?, Any?, Any?>
                SnapshotFlows.collectFrom(StateWatcher(worker, 3), WorkStep(coro, worker, null, 7))
                return Unit
            }

            12 -> {
                val runner = first as PnpmRunner
                val name = second as String
                // A non-null validation message short-circuits to a rejection, so pnpm is never
                // invoked with a name that failed validation.
                PluginNameValidator.validatePluginName(name)?.let {
                    return RejectedWithReason(it)
                }
                return runner.runCommand(ActionTarget.REMOVE, name, listOf("remove", "-w", name))
            }

            13 -> {
                val manager = first as ConnectionManager
                return manager.store.importFile(second as File)
            }

            14 -> {
                val controller = second as TrialController
                // Without an active session there is no scan to run, and the stop is handled as
                // untracked.
                val session = controller.activeSession
                    ?: return TrialController.stopUntracked(controller)
                // The scan runs on the controller's IO dispatcher. The session is cleared only
                // after the scan returns.
                val report = withContext(controller.ioDispatcher, ScopedTask(session, controller, null, 11)) as ScanResult
                controller.activeSession = null
                val status = controller.status
                val expected = session.token
                (status.current as TrialStatus).pendingRequest = null
                // The active token is cleared only if it still matches this session's token, so a
                // token set by a newer session survives.
                if ((status.current as TrialStatus).activeToken == expected) {
                    (status.current as TrialStatus).activeToken = null
                }
                var survivors = controller.survivorTracker.survivorsOf(report)
                // A null survivor list means the scan could not check for survivors, which yields
                // an unverified outcome. Only a report that is stopped and not degraded, with an
                // empty survivor list, counts as a clean stop.
                val outcome = if (survivors == null) {
                    UnverifiedOutcome("the payload survivor scan is unavailable")
                } else if (report.stopped && !report.degraded) {
                    if (survivors.isNotEmpty()) {
                        SurvivedProcesses(od.p_2.m1(od.p_2.H0(survivors)) as List<Int>)
                    } else {
                        StoppedProcesses(od.w_2.a as List<Int>)
                    }
                } else {
                    // When the stop was partial, the code falls back through scan survivors, then
                    // remaining pids, then known pids. For example, with stopped=true,
                    // degraded=true, no survivors and remainingPids [41], the outcome is
                    // SurvivedProcesses built from [41]. Only when all three lists are empty is
                    // the stop unverified.
                    if (survivors.isEmpty()) {
                        survivors = report.remainingPids
                    }
                    if (survivors.isEmpty()) {
                        survivors = report.knownPids
                    }
                    if (survivors.isEmpty()) {
                        UnverifiedOutcome("the host did not settle the process tree")
                    } else {
                        SurvivedProcesses(od.p_2.m1(od.p_2.H0(survivors)) as List<Int>)
                    }
                }
                // Each outcome updates the survivor tracker, moves the trial status, logs a line
                // and returns a matching result, in that order.
                return when (outcome) {
                    is StoppedProcesses -> {
                        controller.survivorTracker.survivors = od.w_2.a
                        val current = controller.status.current as TrialStatus
                        current.moveTo(current.transitions.released())
                        controller.log.append("dsh: trial: released (" + report.detail + ")")
                        StopOutcome(
                            StopState.STOPPED,
                            generation = session.generation,
                            message = "the isolated trial generation was released",
                        )
                    }

                    is SurvivedProcesses -> {
                        // The survivor pids are tracked before the status moves to failed, so the
                        // tracker already holds them when the failure is recorded.
                        controller.survivorTracker.track(outcome.pids)
                        val detail = report.detail
                        val current = controller.status.current as TrialStatus
                        current.moveTo(current.transitions.failed(detail))
                        controller.log.append("dsh: trial: stop left survivors pids=" + outcome.pids)
                        // The second argument falls back to 0L when the value derived from the
                        // pids is null.
                        StopOutcome(
                            StopState.FAILED,
                            (od.p_2.O0(outcome.pids) as Int?)?.toLong() ?: 0L,
                            session.generation,
                            TextUtils.concat(
                                "the isolated trial processes survived the stop pids=",
                                od.p_2.T0(od.p_2.p1(outcome.pids, 8), ",", null, null, null, 62),
                            ),
                        )
                    }

                    is UnverifiedOutcome -> {
                        val remaining = report.remainingPids
                        // Known pids are tracked only when no remaining pids were reported, so the
                        // tracker always receives one of the two lists.
                        controller.survivorTracker.track(if (remaining.isEmpty()) report.knownPids else remaining)
                        // The suffix marks that the failure detail comes from a scan that could
                        // not be verified.
                        val detail = report.detail + " (payload orphan scan unavailable)"
                        val current = controller.status.current as TrialStatus
                        current.moveTo(current.transitions.failed(detail))
                        controller.log.append("dsh: trial: stop cannot be verified: " + outcome.reason)
                        StopOutcome(
                            StopState.UNKNOWN,
                            generation = session.generation,
                            message = ah.q_2.j1(200, "the isolated trial stop cannot be verified: " + outcome.reason),
                        )
                    }
                }
            }

            15 -> {
                val host = first as HostDelegate
                // The second value is used directly as the key to release. Case 16 instead takes
                // the key from a request handle.
                host.release(second as String)
                return Unit
            }

            16 -> {
                val host = first as HostDelegate
                val handle = second as RequestHandle
                host.release(handle.key)
                return Unit
            }

            else -> {
                val manager = first as RuntimeManager
                val lease = second as ModelLease
                val profiles = manager.profiles
                // A null error means the rollback succeeded and nothing further is changed.
                val error = ProfileRollback.rollback(manager, lease)
                if (error != null) {
                    // On failure, the profile is forgotten and saved, the pending rollback is
                    // cleared, and the UI state drops the pending profile and shows the error. The
                    // copy keeps every other field of the state.
                    profiles.forget(lease.profileId)
                    profiles.save()
                    manager.pendingRollback = null
                    val uiState = manager.uiState
                    uiState.value = uiState.value.copy(
                        pendingProfile = null,
                        errorMessage = "Pending profile rollback failed: " + error,
                    )
                }
                return Unit
            }
        }
    }
}
