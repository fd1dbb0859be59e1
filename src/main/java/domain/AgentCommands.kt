/*
 * The agent command domain as app.agent.admin.DispatchHolder reads it (worked out from its
 * approveInvocation / denyInvocation / startRun / resumeRun / createContext / handle / findGrant /
 * recordGrant members): runs, tasks, invocations, grants and the commands a gateway handles.
 * The state enums are the agent package's own (agent.AgentRunState, agent.InvocationStatus,
 * agent.ApprovalState, agent.ArtifactStatus, agent.AgentToolStatus) under the names the holder uses.
 */
package domain

typealias RunState = agent.AgentRunState
typealias InvocationState = agent.InvocationStatus
typealias ApprovalStatus = agent.ApprovalState
typealias ArtifactState = agent.ArtifactStatus
typealias ExecutionStatus = agent.AgentToolStatus

/** A run's budget as an execution lease binds it: its version and kind. */
data class RunBudget(
    @JvmField val version: Long,
    @JvmField val kind: String,
)

/** One run of a task: its state, epoch (raised on each resume) and budget. */
data class Run(
    @JvmField val id: String,
    @JvmField val taskId: String,
    @JvmField val state: RunState,
    @JvmField val epoch: Long,
    @JvmField val budget: RunBudget,
)

/** The task a run belongs to and the workspace holding its files. */
data class Task(
    @JvmField val id: String,
    @JvmField val workspaceId: String,
)

/** What the tools of a run see of its task when the execution context is made. */
data class TaskSnapshot(
    @JvmField val task: Task,
    @JvmField val run: Run,
    @JvmField val revision: Long,
)

/** A scope a permission grant covers; stored by constant name. */
enum class PermissionScope {
    WORKSPACE_READ,
    WORKSPACE_WRITE,
    NETWORK,
    DEVICE,
    MEMORY,
}

/** A recorded permission grant; scopes are decoded from their stored form. */
data class PermissionGrant(
    @JvmField val id: String,
    @JvmField val requestId: String,
    @JvmField val runId: String,
    @JvmField val toolName: String,
    @JvmField val decision: String,
    @JvmField val createdAt: Long,
    @JvmField val expiresAt: Long,
    @JvmField val resolvedAt: Long?,
    @JvmField val scopes: Set<PermissionScope>,
    @JvmField val status: String,
    @JvmField val revision: Long,
)

/** A recorded tool invocation: the run it belongs to, its state and the values an approval binds. */
data class InvocationRecord(
    @JvmField val id: String,
    @JvmField val runId: String,
    @JvmField val state: InvocationState,
    @JvmField val toolName: String,
    @JvmField val argumentsHash: String,
    @JvmField val policyHash: String,
)

/** A command a gateway handles. */
interface AgentCommand

/** Starts the given run. */
data class StartRun(@JvmField val run: Run) : AgentCommand

/** Resumes the given run. */
data class ResumeRun(@JvmField val run: Run) : AgentCommand

/** What a gateway answers for a handled command. */
interface CommandResult

/** Handles agent commands and serves the command log (a page after a cursor, one entry, the latest). */
interface CommandGateway {
    suspend fun handle(command: AgentCommand): CommandResult

    suspend fun loadPage(limit: Int, cursor: String): Any?

    suspend fun load(id: String): Any?

    suspend fun loadRecent(limit: Int): Any?
}

/** Where a run is finished when it ends. */
interface RunStore {
    suspend fun finishRun(run: Run)
}
