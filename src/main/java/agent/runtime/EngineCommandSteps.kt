/*
 * The engine's command bodies TaskSuspendLambda's kinds 2, 3 and 7 run (the workspace's resolve-approval,
 * continue-task and answer-question commands, WorkspaceCommandCalls.dispatch), as Kotlin suspends on them:
 * app.toolpkg.RuntimeHelpers' frame-shaped steps resolveApproval, runTurn and answerQuestion (their saved frames
 * ApprovalResumeContinuation, RunTurnContinuation -- which keeps the ContinueAgentTask -- and ResumeContinuation3).
 * Their bodies are not in this tree; each says so when called.
 */
package agent.runtime

import agent.AnswerAgentQuestion
import agent.ContinueAgentTask
import agent.ResolveAgentApproval
import agent.awaitJavaFrame
import app.toolpkg.RuntimeHelpers

internal object EngineCommandSteps {
    suspend fun resolveApproval(engine: WorkflowEngine, command: ResolveAgentApproval): Any? =
        awaitJavaFrame { RuntimeHelpers.resolveApproval(engine, command, it) }

    suspend fun continueTask(engine: WorkflowEngine, command: ContinueAgentTask): Any? =
        awaitJavaFrame { RuntimeHelpers.runTurn(engine, command, it) }

    suspend fun answerQuestion(engine: WorkflowEngine, command: AnswerAgentQuestion): Any? =
        awaitJavaFrame { RuntimeHelpers.answerQuestion(engine, command, it) }
}

/** TaskSuspendLambda kind 12's plugin removal: the pnpm runner's command (same target, plugin id and arguments). */
internal fun dsh.pnpm.PnpmRunner.runCommand(target: app.console.ActionTarget, pluginId: String, args: List<String>): app.console.Outcome =
    runPnpmCommand(target, pluginId, args)
