/*
 * What app.agent.admin.DispatchHolder's approveInvocation and denyInvocation hand to the tool
 * executor and get back: the checked resource scope, the authorized invocation, the execution lease,
 * the execution outcome, and the outcome of recording an approval decision.
 */
package execution

import agent.ApprovalState
import domain.ExecutionStatus

/**
 * The resource scope an invocation was frozen with. The constructor re-checks it: the root is a
 * relative path of logical segments and every prefix is a relative path without "..".
 */
class ResourceScope(
    @JvmField val root: String,
    @JvmField val readPrefixes: List<String>,
    @JvmField val writePrefixes: List<String>,
    @JvmField val mode: String,
    @JvmField val policy: String,
) {
    init {
        require(isLogicalPath(root)) { "resource scope root must be a logical relative path" }
        for (prefix in readPrefixes + writePrefixes) {
            require(isLogicalPath(prefix)) { "resource scope prefixes must be logical relative paths" }
        }
        require(readPrefixes == readPrefixes.distinct()) { "read prefixes must be unique" }
        require(writePrefixes == writePrefixes.distinct()) { "write prefixes must be unique" }
        require(mode.isNotBlank()) { "resource scope mode must not be blank" }
    }

    override fun equals(other: Any?): Boolean =
        other is ResourceScope && root == other.root && readPrefixes == other.readPrefixes &&
            writePrefixes == other.writePrefixes && mode == other.mode && policy == other.policy

    override fun hashCode(): Int = ((((root.hashCode() * 31 + readPrefixes.hashCode()) * 31 +
        writePrefixes.hashCode()) * 31 + mode.hashCode()) * 31) + policy.hashCode()

    override fun toString(): String =
        "ResourceScope(root=$root, readPrefixes=$readPrefixes, writePrefixes=$writePrefixes, mode=$mode, policy=$policy)"

    private companion object {
        fun isLogicalPath(path: String): Boolean =
            path.isNotBlank() && !path.startsWith("/") && !path.contains('\\') &&
                path.split('/').none { it.isEmpty() || it == "." || it == ".." }
    }
}

/** A frozen command with its tool, cleared to run within [scope]. The tool must be the one the command names. */
class AuthorizedInvocation(
    @JvmField val command: records.FrozenCommand,
    @JvmField val tool: String,
    @JvmField val scope: ResourceScope,
) {
    init {
        require(tool.isNotBlank()) { "tool must not be blank" }
        require(command.toolName == tool) { "the frozen command names another tool" }
    }

    override fun equals(other: Any?): Boolean =
        other is AuthorizedInvocation && command == other.command && tool == other.tool && scope == other.scope

    override fun hashCode(): Int = (command.hashCode() * 31 + tool.hashCode()) * 31 + scope.hashCode()

    override fun toString(): String = "AuthorizedInvocation(command=$command, tool=$tool, scope=$scope)"
}

/** Ties an execution to the run epoch and the budget version and kind read when it was approved. */
data class ExecutionLease(
    @JvmField val epoch: Long,
    @JvmField val budgetVersion: Long,
    @JvmField val budgetKind: String,
)

/** A coded failure. */
data class ExecutionError(
    @JvmField val code: String,
    @JvmField val message: String,
)

/** The outcome of executing an authorized invocation: it ran, or it failed. */
sealed interface ExecutionOutcome : agent.runtime.ExecutionOutcome

/** The command ran and gave [output]. */
data class Executed(
    @JvmField val command: Any?,
    @JvmField val output: Any?,
) : ExecutionOutcome

/** The command failed with [error]; [status] says whether it ran at all. */
data class ExecutionFailed(
    @JvmField val error: ExecutionError,
    @JvmField val status: ExecutionStatus,
) : ExecutionOutcome

/** A stored approval (agent.Approval) as the decision store answers it; [status] is its state. */
data class ApprovalEntry(@JvmField val stored: agent.Approval) {
    val status: ApprovalState get() = stored.state
}

/** The outcome of recording an approval decision. */
sealed interface ApprovalResult

/** The decision was recorded. */
data class ApprovalRecorded(@JvmField val approval: ApprovalEntry) : ApprovalResult

/** The approval had already been decided or used; [approval] is as stored. */
data class ApprovalConsumed(@JvmField val approval: ApprovalEntry) : ApprovalResult

/** The approval expired before the decision. */
data class ApprovalExpired(@JvmField val approval: ApprovalEntry) : ApprovalResult

/** No approval is stored for the invocation. */
object ApprovalMissing : ApprovalResult

/** Recording failed with [error]. */
data class ApprovalFailed(@JvmField val error: ExecutionError) : ApprovalResult

/** The stored approval is not bound to the frozen invocation as it is now. */
data class ApprovalMismatch(@JvmField val approval: ApprovalEntry) : ApprovalResult
