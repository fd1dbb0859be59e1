/*
 * The command router calls AgentService makes, on the class behind the name: its CommandRouter is
 * agent.runtime.WorkflowEngine (the 19-argument constructor matches position by position; see
 * agent/runtime/RunOwnerNames.kt), a command runs on one of its lanes through runInContext, and the
 * three run commands are SharedUtils' AgentCommandHandler functions (startRun, cancelRun,
 * pauseRunForForegroundLoss).
 */
package workflow

import agent.AgentOutcome
import agent.CancelAgentRun
import agent.PauseAgentRun
import agent.StartAgentRun
import agent.runtime.CommandPriority
import agent.runtime.WorkflowEngine
import app.model.files.cancelRun
import app.model.files.pauseRunForForegroundLoss
import app.model.files.startRun

/**
 * Runs [block] on the [priority] lane; a cancelled command comes back as Rejected. The block's
 * outcome is handed through runInContext's Unit-typed parameter as the same function object, so its
 * value is kept.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun WorkflowEngine.execute(priority: CommandPriority, block: suspend () -> AgentOutcome): AgentOutcome =
    runInContext(priority, block as suspend () -> Unit)

internal suspend fun WorkflowEngine.handleCancel(command: CancelAgentRun): AgentOutcome = cancelRun(command)

internal suspend fun WorkflowEngine.handlePause(command: PauseAgentRun): AgentOutcome = pauseRunForForegroundLoss(command)

internal suspend fun WorkflowEngine.handleStart(command: StartAgentRun): AgentOutcome = startRun(command)

/**
 * The agent loop that runs every run without a workflow binding (WorkflowRoutingExecutor): the loop
 * router agent.runtime.CommandRouter over this runtime.
 */
internal val AgentService.agentLoopExecutor: agent.runtime.RunExecutor
    get() = agent.runtime.CommandRouter(this)

/**
 * The workflow graph executor for runs with a workflow binding: the graph runner
 * (workflow4.WorkflowRunner) over the service's own inputs that nothing else reads -- its definition
 * provider (handler) and directory (checkpoint files, as no checkpoint database is handed on) -- with
 * its queries as the archive, its hub as the agent client and TaskService for agent-task frames. No
 * frame executor is handed on (none is built for tool nodes), so tool nodes fail as not executed.
 */
internal val AgentService.workflowExecutor: WorkflowRunner?
    get() = WorkflowRunner(
        workflow4.WorkflowRunner(handler, directory, null, queries, store, null, TaskService(this)),
    )

/** A task's revision under the name createRun reads (the Accepted outcome's applied revision). */
internal val agent.AgentTask.sequence: Long
    get() = revision

/** A task's schema version under the name createRun reads. */
internal val agent.AgentTask.version: Int
    get() = schemaVersion

/** A request's id under the name createRun reads: its request id (the created task's id). */
internal val agent.AgentRequest.id: String
    get() = requestId

/** Whether the creation replayed an earlier one (app.agent2.CreatedResult's idempotentReplay). */
internal val app.agent2.CreatedResult.reused: Boolean
    get() = idempotentReplay

/**
 * The engine's running jobs by run id (releaseAll cancels them all): the jobs map the engine keeps
 * per run id (pendingTasks, which the stop settlement also registers its jobs in).
 */
@Suppress("UNCHECKED_CAST")
internal val WorkflowEngine.activeJobs: HashMap<String, kotlinx.coroutines.Job>
    get() = pendingTasks as HashMap<String, kotlinx.coroutines.Job>

/** The run ids waiting for the engine (its locks queue, where woken runs wait their turn). */
internal val WorkflowEngine.queuedCommands: app.task.StringQueue<String>
    get() = locks

/** Whether the engine still admits commands (releaseAll closes it), and whether its start-time recovery has run. */
internal class CommandAdmission {
    @Volatile
    var closed: Boolean = false

    @Volatile
    var recovered: Boolean = false
}

private val admissions = java.util.WeakHashMap<WorkflowEngine, CommandAdmission>()

/** The engine's admission state, one per engine. */
internal val WorkflowEngine.admission: CommandAdmission
    get() = synchronized(admissions) { admissions.getOrPut(this) { CommandAdmission() } }

/**
 * Startup recovery on the engine (AgentService.runExclusive runs it under the gate): the runtime's
 * fail-forward recovery job, TaskRecoveryJob, over the runtime the engine was built for (the service
 * behind its TaskService), once per engine: a later caller (a park or workflow wake while this process
 * lives) only waits for it, so a run executing here is not settled as one a dead process left.
 */
internal suspend fun WorkflowEngine.recover() {
    if (admission.recovered) return
    TaskRecoveryJob(notifier.delegate).run()
    admission.recovered = true
}
