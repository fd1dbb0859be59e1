/*
 * The agent store's records as app.agent.admin.DispatchHolder reads them: the frozen material of a
 * tool invocation waiting for approval (approveInvocation), the repository it is read from, and an
 * applied command (recordApplied, the agent_command_results row).
 */
package records

/** The scope an invocation was frozen with, as stored. */
data class FrozenScope(
    @JvmField val root: String,
    @JvmField val readPrefixes: List<String>,
    @JvmField val writePrefixes: List<String>,
    @JvmField val mode: String,
    @JvmField val policy: String,
)

/** The command as frozen when approval was asked: its run, tool and arguments. */
data class FrozenCommand(
    @JvmField val runId: String,
    @JvmField val invocationId: String,
    @JvmField val toolName: String,
    @JvmField val argumentsJson: String,
    @JvmField val argumentsHash: String,
)

/** Everything frozen for one invocation: its scope, its command and the tool that runs it. */
data class FrozenMaterial(
    @JvmField val scope: FrozenScope,
    @JvmField val command: FrozenCommand,
    @JvmField val tool: String,
)

/** Reads recorded invocations (domain.InvocationRecord) and their frozen material (FrozenMaterial); null when absent. */
interface InvocationRepository {
    suspend fun findInvocation(invocationId: String): Any?

    suspend fun findFrozenMaterial(invocationId: String): Any?
}

/** A command whose effect has been applied: its content hash and the revisions it produced. */
data class AppliedCommand(
    @JvmField val commandId: String,
    @JvmField val contentHash: String,
    @JvmField val appliedRevision: Long,
    @JvmField val taskRevision: Long?,
    @JvmField val runId: String?,
    @JvmField val createdAt: Long,
)
