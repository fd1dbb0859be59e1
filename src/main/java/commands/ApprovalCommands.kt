/*
 * The approval commands and their answers as app.agent.admin.DispatchHolder's approveInvocation /
 * denyInvocation / fail / reject build and read them.
 */
package commands

import domain.ExecutionStatus
import domain.Run
import domain.Task

/** Approve or deny the frozen invocation [invocationId] of [run], issued at [issuedAt] under [commandId]. */
data class ApprovalCommand(
    @JvmField val commandId: String,
    @JvmField val invocationId: String,
    @JvmField val run: Run,
    @JvmField val task: Task,
    @JvmField val issuedAt: Long,
)

/** How an approved invocation was let through. */
enum class ApprovalMode {
    APPROVED_ONCE,
}

/** The executed command, its output and how it was approved. */
data class ApprovedCommand(
    @JvmField val command: Any?,
    @JvmField val output: Any?,
    @JvmField val mode: ApprovalMode,
)

/** The answer to an approval command. */
sealed interface ApprovalAnswer

/** The invocation was approved and ran. */
data class Approved(@JvmField val command: ApprovedCommand) : ApprovalAnswer

/** The invocation was denied. */
class Denied : ApprovalAnswer {
    override fun equals(other: Any?): Boolean = other is Denied

    override fun hashCode(): Int = Denied::class.hashCode()

    override fun toString(): String = "Denied"
}

/** The command was accepted but the invocation failed; [status] says whether it ran. */
data class Failed(
    @JvmField val code: String,
    @JvmField val message: String,
    @JvmField val status: ExecutionStatus,
) : ApprovalAnswer

/** The command was refused before anything ran. */
data class Rejected(
    @JvmField val code: String,
    @JvmField val message: String,
) : ApprovalAnswer

/** Processes approval commands. */
interface CommandProcessor

/** Options a run's execution context carries. */
data class ExecutionOptions(
    @JvmField val dryRun: Boolean,
)

/** Why and from where a run is resumed. */
data class ResumeRequest(
    @JvmField val reason: String,
    @JvmField val fromSequence: Long,
)
