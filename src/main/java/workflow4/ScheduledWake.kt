/*
 * What a scheduled workflow wake runs against, worked out from com.ralbetro.mca.WorkflowWakeWorker:
 * the session opens the workflow domain of the process runtime, runs the worker's block on it and
 * always ends the background work the worker began (as runtime.AgentRuntime does for a parked run's
 * wake); the domain runs the schedules due now and reports each definition version it touched
 * (seeded / executed / failed / skipped). No built-in definitions are shipped in this tree, so
 * nothing is seeded here.
 */
package workflow4

import app.abi.AbiSets
import app.text.StringUtils
import com.ralbetro.mca.McaApplication
import java.util.concurrent.CancellationException

/** Opens the domain with [open], runs a block on it, and calls [onEnd] however it ends. */
class ScheduledWakeSession(
    private val open: suspend () -> WorkflowDomain,
    private val onEnd: () -> Unit,
) {
    /** The block's outcomes, or the failure it (or opening the domain) ended with; a cancellation is rethrown. */
    suspend fun execute(block: suspend (WorkflowDomain) -> List<DefinitionOutcome>): WorkflowOutcome =
        try {
            CompletedWithOutcomes(block(open()))
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (failure: Throwable) {
            FailedWithError(failure)
        } finally {
            onEnd()
        }
}

/** The process runtime's workflow scheduler, as a scheduled wake drives it. */
class WorkflowDomain(private val wakes: WorkflowWakeManager) {
    /**
     * Runs every enabled schedule that is due now (the schedule pass, under the same run keys as
     * WorkflowWakeManager.refreshWakes), then installs the next wakes.
     */
    suspend fun executeEnabledSchedulesDueNow(): List<DefinitionOutcome> {
        val entry = wakes.scheduler
        @Suppress("UNCHECKED_CAST")
        val clock = entry.Y as () -> Long
        val outcomes = runDueSchedules(wakes.store, WorkflowScheduleStep(entry), clock()) { item ->
            StringUtils.truncate(32, AbiSets.hash(item.toString()))
        }
        wakes.installWorkflowWakes(clock())
        return outcomes
    }

    companion object {
        /** The domain of [app]'s process runtime, booted as RuntimeRegistry.startWorker boots it. */
        suspend fun configured(app: McaApplication): WorkflowDomain =
            WorkflowDomain(app.processRuntimeOwner.startWorker())
    }
}
