/*
 * Performs start-time recovery in a fixed order: it recovers up to 100 runs, counts archive
 * attempts and scans up to 100 outbox entries, delivering each through the service. It then
 * restarts the session probe if needed. Last, it re-records approval for each parked ledger
 * record, closing that wake when the run stays parked or the call fails.
 */
package workflow

import agent.runtime.StillParkedState
import app.agent2.OutboxStore
import app.recovery2.RunRecovery
import java.util.concurrent.CancellationException
import app.chat4.taskRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Start-time fail-forward recovery. */
internal class TaskRecoveryJob(
    private val service: AgentService,
) {
    suspend fun run() {
        RunRecovery(
            runs = service.repository,
            intents = service.core.intents,
            ledger = service.core.ledger,
            runCoordinator = service.core.runCoordinator,
        ).recoverRuns(limit = 100)
        service.core.archiveRuntime.countAttempts()
        OutboxStore(
            queue = service.core.pendingQueue,
            reliability = service.reliability,
            executor = { entry -> service.deliverOutboxEntry(entry) },
        ).scanBatch(limit = 100)
        val sessionFlow = service.sessionFlowRef
        // Starts the probe again unless it is still running.
        synchronized(sessionFlow.lock) {
            val probe = sessionFlow.probeJob
            // The probe is relaunched when no job was recorded or the recorded one has finished.
            // Holding the lock makes the check and the probeJob assignment one step, so two
            // callers cannot both launch a probe.
            if (probe == null || !probe.isActive) {
                sessionFlow.stopRequested.set(false)
                val job = (sessionFlow.scope as CoroutineScope).launch { sessionFlow.runProbe() }
                sessionFlow.probeJob = job
                // The callback gets this exact job, so completion handling knows which launch
                // ended.
                job.invokeOnCompletion { sessionFlow.onProbeCompleted(job) }
            }
        }
        for (parked in service.core.ledger.collectRecords()) {
            try {
                val result =
                    service.taskRunner.recordApproval(
                        runId = parked.runId,
                        wakeId = parked.wakeId,
                    )
                // A run still parked after recordApproval has its wake closed, just like a failed
                // one. Any other result leaves the wake alone.
                if (result is StillParkedState) {
                    service.storage.closeWake(
                        invocationId = parked.runId,
                        expectedCallHash = parked.wakeId,
                    )
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so a cancelled recovery stops, instead of the catch
                // below closing every remaining wake.
                throw e
            } catch (e: Throwable) {
                // Fail forward and close this wake.
                service.storage.closeWake(
                    invocationId = parked.runId,
                    expectedCallHash = parked.wakeId,
                )
            }
        }
    }
}
