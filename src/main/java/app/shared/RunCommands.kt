/*
 * The run commands as the engine's command lambda (agent.runtime.TaskSuspendLambda kinds 5, 6 and 8)
 * calls them, with the engine first: SharedUtils' AgentCommandHandler functions, whose receiver is
 * the engine (AgentCommandHandler = WorkflowEngine). The pause command is the foreground-loss pause,
 * SharedUtils' only pause of a run.
 */
package app.shared

import agent.AgentOutcome
import agent.CancelAgentRun
import agent.PauseAgentRun
import agent.StartAgentRun
import agent.runtime.WorkflowEngine
import app.model.files.cancelRun
import app.model.files.pauseRunForForegroundLoss
import app.model.files.startRun

suspend fun cancelRunCommand(engine: WorkflowEngine, command: CancelAgentRun): AgentOutcome = engine.cancelRun(command)

suspend fun pauseRunCommand(engine: WorkflowEngine, command: PauseAgentRun): AgentOutcome = engine.pauseRunForForegroundLoss(command)

suspend fun startRunCommand(engine: WorkflowEngine, command: StartAgentRun): AgentOutcome = engine.startRun(command)
