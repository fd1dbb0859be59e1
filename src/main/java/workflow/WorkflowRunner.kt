/*
 * Two RunExecutor implementations are chained here. The routing executor sends a run to the agent
 * loop when its policy has no workflow binding; otherwise it uses the configured workflow
 * executor, or returns a policy failure when none exists. WorkflowRunner wraps the graph runner.
 * It seeds an ArchiveRuntime with the run and any resumed transcript entries, runs the graph and
 * maps each graph result to an AgentLoopOutcome. Every outcome takes its run from
 * checkpoints.first and its transcript from snapshot, and all errors come from createNodeError.
 */
package workflow

import agent.AgentError
import agent.AgentRetryability
import agent.AgentRun
import agent.AgentTask
import agent.ErrorCategory
import agent.runtime.AgentLoopOutcome
import agent.runtime.AgentLoopResume
import agent.runtime.AgentLoopTranscript
import agent.runtime.CompletedOutcome
import agent.runtime.FailedRun
import agent.runtime.NeedsReviewState
import agent.runtime.RunExecutor
import agent.runtime.WaitingApproval
import agent.runtime.WaitingUser
import cache.LruCache
import java.util.concurrent.CancellationException
import text.StringUtils
import workflow4.WorkflowRunner as GraphRunner

/** Sends runs with a workflow binding to the workflow executor and all others to the agent loop. */
internal class WorkflowRoutingExecutor(
    private val service: AgentService,
) : RunExecutor {
    override suspend fun execute(
        run: AgentRun,
        task: AgentTask,
        resume: AgentLoopResume?,
        cache: LruCache,
    ): AgentLoopOutcome {
        if (run.policy.workflow == null) {
            return service.agentLoopExecutor.execute(run, task, resume, cache) as AgentLoopOutcome
        }
        // A missing workflow executor yields an empty transcript (0 steps, 0 repairs, no entries)
        // and a POLICY error marked without side effects.
        val executor = service.workflowExecutor
            ?: return FailedRun(
                run,
                AgentLoopTranscript(0, 0, emptyList<Any?>()),
                AgentError(
                        "WF_RUNTIME_UNAVAILABLE",
                        ErrorCategory.POLICY,
                        AgentRetryability.AFTER_USER_ACTION,
                        "Workflow execution is not configured in this process.",
                        run.runId,
                        null,
                        false,
                    ),
            )
        return executor.execute(run, task, resume, cache) as AgentLoopOutcome
    }
}

internal class WorkflowRunner(
    private val workflowRunner: GraphRunner,
) : RunExecutor {
    override suspend fun execute(
        run: AgentRun,
        task: AgentTask,
        resume: AgentLoopResume?,
        cache: LruCache,
    ): AgentLoopOutcome {
        // With no resume, or a resume without a transcript, the history starts empty.
        val resumedHistory = resume?.transcript?.entries.orEmpty()
        val checkpoints = agent.workflow.ArchiveRuntime(run, resumedHistory)
        // Cancellation passes through untouched. Any other throwable becomes an INTERNAL
        // WF_EXECUTION_FAILED failure with no side effects, built from whatever the checkpoints
        // hold at that point.
        val result =
            try {
                workflowRunner.run(run, task, resume, checkpoints, cache)
            } catch (exception: CancellationException) {
                throw exception
            } catch (error: Throwable) {
                return FailedRun(
                    (checkpoints.first as AgentRun),
                    checkpoints.snapshot(resume),
                    createNodeError(
                            run = run,
                            code = "WF_EXECUTION_FAILED",
                            safeMessage = "The workflow graph execution stopped unexpectedly.",
                            category = ErrorCategory.INTERNAL,
                            possibleSideEffects = false,
                        ),
                )
            }
        // Outcomes use checkpoints.first, not the incoming run, so changes the graph made to the
        // run are kept.
        return when (result) {
            is workflow4.CompletedWithOutputs -> CompletedOutcome(
                (checkpoints.first as AgentRun),
                checkpoints.snapshot(resume),
                "Workflow completed.",
                emptyList(),
            )

            is workflow4.SuspendedForApproval -> WaitingApproval(
                (checkpoints.first as AgentRun),
                checkpoints.snapshot(resume),
                result.invocationId,
                result.callHash,
                result.approval,
            )

            is workflow4.SuspendedForUser -> {
                // An Approval wait asks whether to approve node nodeId. A NodeFailure wait names
                // the node, its error code and safe message, then asks whether to continue the
                // other branches.
                val question =
                    when (val wait = result.wait) {
                        is workflow3.Approval -> "工作流节点 ${wait.nodeId} 正在等待你的批准，是否继续执行？"
                        is workflow3.NodeFailure -> buildString {
                            append("工作流节点 ")
                            append(wait.nodeId)
                            append(" 失败（")
                            append(wait.errorCode)
                            append("）：")
                            append(wait.safeMessage)
                            append("是否继续其余分支？")
                        }
                    }
                // The options pair with the question: an Approval wait gets approve/reject, a
                // NodeFailure wait gets continue/abort.
                val options =
                    when (result.wait) {
                        is workflow3.Approval -> listOf("批准", "拒绝")
                        is workflow3.NodeFailure -> listOf("继续", "中止")
                    }
                WaitingUser(
                    (checkpoints.first as AgentRun),
                    checkpoints.snapshot(resume),
                    question,
                    options,
                )
            }

            is workflow4.FailedWithOutcomes -> {
                val fallbackMessage = result.safeMessage
                // Only WF_TOOL_UNKNOWN goes to review, and it is flagged as possibly having side
                // effects. Every other code becomes a FailedRun.
                when (result.errorCode) {
                    "WF_TOOL_UNKNOWN" -> NeedsReviewState(
                        (checkpoints.first as AgentRun),
                        checkpoints.snapshot(resume),
                        createNodeError(
                                run = run,
                                code = "WF_TOOL_UNKNOWN",
                                safeMessage = fallbackMessage,
                                category = ErrorCategory.TOOL,
                                possibleSideEffects = true,
                            ),
                    )

                    else -> {
                        // Side effects are reported only when some node outcome carries
                        // WF_COMPENSATION_FAILED. Otherwise the failure is marked as having none.
                        val compensationFailed =
                            result.outcomes.any { (it as workflow3.NodeOutcome).errorCode == "WF_COMPENSATION_FAILED" }
                        FailedRun(
                            (checkpoints.first as AgentRun),
                            checkpoints.snapshot(resume),
                            createNodeError(
                                    run = run,
                                    code = result.errorCode.toErrorCode(),
                                    safeMessage = fallbackMessage,
                                    category = ErrorCategory.TOOL,
                                    possibleSideEffects = compensationFailed,
                                ),
                        )
                    }
                }
            }

            is workflow4.RejectedOutcome -> FailedRun(
                (checkpoints.first as AgentRun),
                checkpoints.snapshot(resume),
                createNodeError(
                        run = run,
                        code = result.errorCode.toErrorCode(),
                        safeMessage = result.safeMessage,
                        category = ErrorCategory.POLICY,
                        possibleSideEffects = false,
                    ),
            )
        }
    }

    /**
     * The step count is the number of entries, and repairsUsed carries over from the resumed
     * transcript or defaults to 0. For example, 3 entries resumed with 1 repair give
     * AgentLoopTranscript(3, 1, entries).
     */
    private fun agent.workflow.ArchiveRuntime.snapshot(
        resume: AgentLoopResume?,
    ): AgentLoopTranscript {
        // toList copies the checkpoint history, so the transcript holds its own list.
        val entries = (second as List<*>).toList()
        return AgentLoopTranscript(
            entries.size,
            resume?.transcript?.repairsUsed ?: 0,
            entries,
        )
    }

    /**
     * Every node error is retryable only after user action and has a null detail field. Its
     * message is passed through StringUtils.truncate with a limit of 512.
     */
    private fun createNodeError(
        run: AgentRun,
        code: String,
        safeMessage: String,
        category: ErrorCategory,
        possibleSideEffects: Boolean,
    ): AgentError =
        AgentError(
            code,
            category,
            AgentRetryability.AFTER_USER_ACTION,
            StringUtils.truncate(512, safeMessage),
            run.runId,
            null,
            possibleSideEffects,
        )

    // Keeps only letters, digits and underscores; codes shorter than two characters fall back.
    private fun String.toErrorCode(): String {
        // For example, "wf-node.7" becomes "WF-NODE.7" and then "WFNODE7", while "x" yields "X"
        // and falls back to WF_NODE_FAILED. isLetterOrDigit also keeps non-ASCII letters.
        val safeCode = uppercase().filter { it.isLetterOrDigit() || it == '_' }
        return safeCode.takeIf { it.length >= 2 } ?: "WF_NODE_FAILED"
    }
}
