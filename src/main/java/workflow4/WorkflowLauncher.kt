/*
 * Turns one workflow execution request into a single Agent run and reports how it ended as a Run.
 * launch resolves the definition, creates the owned task through TaskService.resolveStatus, starts
 * it through runtime.delegate, then waits on AgentQueries for a waiting or terminal state. Any
 * step that cannot continue returns a RejectedRunStart with a WF_ error code instead of throwing.
 * The create and start idempotency keys both derive from the same rid. On success, outputs are
 * read back from a WorkflowCheckpointStore under workDir, named from the created task id and keyed
 * by the run id.
 */
package workflow4

import agent.Accepted
import agent.AgentBudget
import agent.AgentModelBinding
import agent.AgentRequest
import agent.AgentRunPolicy
import agent.copy
import agent.AgentRunState
import agent.AgentWorkflowRunSpec
import agent.ProtocolMode
import agent.Rejected
import agent.StartAgentRun
import app.agent6.HarnessSupport
import app.work.AgentQueries
import ci.AbiSets
import java.io.File
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull
import workflow.TaskService
import workflow3.Loaded
import workflow3.NodeSuspension

/**
 * Creates, attempts, and waits for one workflow Agent run through the strict Agent boundary.
 */
class WorkflowLauncher internal constructor(
    private val runtime: TaskService,
    private val queries: AgentQueries,
    private val definitions: DefinitionProvider,
    private val workDir: File,
) {
    /**
     * 30 × 60 × 1000 = 1,800,000 ms, so the wait below is bounded at thirty minutes.
     */
    private val timeoutMillis: Long = 30L * 60L * 1000L

    /** Resolves [request]'s definition once, creates the owned task, attempts it, and waits. */
    suspend fun launch(request: WorkflowExecutionRequest): Run {
        // The generated UUID only seeds the idempotency keys; rejections raised before a run
        // exists still report request.runId, which can be null.
        val rid = request.runId ?: UUID.randomUUID().toString()
        // Cancellation is rethrown so coroutine cancellation is not reported as a store failure;
        // any other throwable becomes WF_STORE_FAILURE, and a null definition becomes
        // WF_VERSION_NOT_FOUND.
        val definition = try {
            definitions.resolve(request.version, request.definitionId)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            return RejectedRunStart(
                runId = request.runId,
                errorCode = "WF_STORE_FAILURE",
                safeMessage = "The workflow definition store is unavailable.",
            )
        } ?: return RejectedRunStart(
            runId = request.runId,
            errorCode = "WF_VERSION_NOT_FOUND",
            safeMessage = "The requested workflow definition version was not found.",
        )
        // The title is capped at 200 characters and serves as both agentKey and input.
        val title = "Workflow: ${definition.displayName} v${definition.version}".take(200)
        val plan = request.agentTaskPlan
        // The plan's policy is kept, but its workflow spec is overwritten with the resolved
        // definition's id and version, so the run is bound to the version that was actually found.
        val policy = (plan?.policy ?: AgentRunPolicy()).copy(
            workflow = AgentWorkflowRunSpec(definition.definitionId, definition.version),
        )
        val created = runtime.resolveStatus(
            AgentRequest(
                idempotencyKey = HarnessSupport.shortKeyLabel("wf-create", rid),
                agentKey = title,
                input = title,
                modelConfigKey = plan?.modelBinding ?: DEFAULT_DEFINITION,
                policy = policy,
                budget = AgentBudget(),
            ),
        )
        // This Rejected is workflow4.Rejected from task creation, distinct from the imported
        // agent.Rejected matched after start; its code is passed through sanitizeKey before being
        // reported.
        val receipt = when (created) {
            is Created -> created.receipt
            is workflow4.Rejected -> return RejectedRunStart(
                runId = request.runId,
                errorCode = sanitizeKey(created.error.code),
                safeMessage = created.error.safeMessage,
            )
            is AnchorMissing -> return RejectedRunStart(
                runId = request.runId,
                errorCode = "WF_TASK_ANCHOR_MISSING",
                safeMessage = "The workflow task was created without a durable anchor.",
            )
        }
        val runStart = runtime.delegate.start(
            StartAgentRun(HarnessSupport.shortKeyLabel("wf-start", rid), receipt.taskId, 0L),
        )
        val accepted = when (runStart) {
            is Accepted -> runStart
            is Rejected -> return RejectedRunStart(
                runId = request.runId,
                errorCode = sanitizeKey(runStart.error.code),
                safeMessage = runStart.error.safeMessage,
            )
        }
        // A run that was accepted without a run id cannot be waited on, so it is rejected here.
        val runId = accepted.runId
            ?: return RejectedRunStart(request.runId, "WF_RUN_NOT_STARTED", "The workflow run was accepted without a run id.")
        // Any failure while waiting counts as a timeout; cancellation still propagates.
        val snapshot = try {
            withTimeoutOrNull(timeoutMillis) {
                queries.awaitingRunOrTerminal(runId)
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            null
        }
            ?: return RejectedRunStart(
                runId = runId,
                errorCode = "WF_RUN_TIMEOUT",
                safeMessage = "The workflow run did not reach a visible state before the launcher timeout.",
            )
        // Only SUCCEEDED yields outputs; FAILED, CANCELLED and SUPERSEDED become FailedRun,
        // WAITING_APPROVAL becomes SuspendedRun, and every other state is reported as parked.
        return when (snapshot.run.state) {
            AgentRunState.SUCCEEDED -> {
                val checkpointStore = try {
                    // The store name is "wftask-" plus at most 48 characters of the encoded task
                    // id; a failure to build the store is treated like unreadable outputs.
                    WorkflowCheckpointStore(workDir, "wftask-${AbiSets.encode(receipt.taskId).take(48)}", runId)
                } catch (error: Throwable) {
                    null
                }
                // Outputs come only from a Loaded result; a missing store or any other load result
                // leaves null and produces WF_OUTPUT_UNAVAILABLE.
                val outputs = checkpointStore
                    ?.load(definition)
                    .let { load -> (load as? Loaded)?.checkpoint?.outputs }
                if (outputs == null) {
                    FailedRun(
                        runId = runId,
                        errorCode = "WF_OUTPUT_UNAVAILABLE",
                        safeMessage = "The workflow succeeded but its committed outputs could not be read.",
                        events = emptyList(),
                    )
                } else {
                    CompletedRun(runId = runId, events = emptyList(), outputs = outputs)
                }
            }
            AgentRunState.FAILED -> FailedRun(
                runId = runId,
                errorCode = "WF_RUN_FAILED",
                safeMessage = "The workflow run failed; its node facts and ledger are the evidence.",
                events = emptyList(),
            )
            AgentRunState.CANCELLED, AgentRunState.SUPERSEDED -> FailedRun(
                runId = runId,
                errorCode = "WF_RUN_CANCELLED",
                safeMessage = "The workflow run was cancelled.",
                events = emptyList(),
            )
            // A run waiting for approval with no recorded approval returns a rejection from launch
            // instead of a suspension.
            AgentRunState.WAITING_APPROVAL -> SuspendedRun(
                runId = runId,
                approval = snapshot.approval?.let { approval ->
                    NodeSuspension(approval.invocationId, "owner-resume", approval)
                } ?: return RejectedRunStart(
                    runId,
                    "WF_APPROVAL_UNBOUND",
                    "The workflow run is waiting for an approval that was not recorded.",
                ),
                events = emptyList(),
            )
            else -> RejectedRunStart(
                runId = runId,
                errorCode = "WF_RUN_PARKED",
                safeMessage = "The workflow run is parked; resume it from the Agent run detail.",
            )
        }
    }

    companion object {
        /**
         * Model binding used when the request carries no plan or the plan has no binding.
         */
        private val DEFAULT_DEFINITION = AgentModelBinding(
            "workflow",
            "workflow",
            "none",
            "workflow",
            ProtocolMode.NONE,
            "Workflow",
            null,
            "{}",
            null,
        )

        /**
         * Uppercases, then keeps only letters, digits and '_'. For example "bad-code.x" becomes
         * "BADCODEX"; "e" becomes "E", which is one character, so "WF_ENTRY_FAILED" is returned
         * instead.
         */
        private fun sanitizeKey(code: String): String {
            val safe = code.uppercase(Locale.ROOT)
                .filter { it.isLetterOrDigit() || it == '_' }
            return if (safe.length >= 2) safe else "WF_ENTRY_FAILED"
        }
    }
}
