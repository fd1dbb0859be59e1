/*
 * The invocation journal a prepared tool command is recorded in before any approval is asked
 * (AgentRuntimeHolder.prepareToolCall): the entry (command, descriptor, frozen scope, time) and
 * the journal's answer.
 */
package journal

import agent.ToolCommand
import agent.ToolDescriptor

class JournalScope(
    @JvmField val root: String,
    @JvmField val paths: List<String>,
    @JvmField val hosts: List<String>,
    @JvmField val target: String?,
    @JvmField val scopeToken: String?,
)

class InvocationEntry(
    @JvmField val command: ToolCommand,
    @JvmField val descriptor: ToolDescriptor,
    @JvmField val scope: JournalScope,
    @JvmField val recordedAtMillis: Long,
)

sealed interface JournalResult

object JournalAccepted : JournalResult

class JournalRejected(@JvmField val code: String, @JvmField val message: String) : JournalResult

fun interface ToolInvocationJournal {
    suspend fun record(entry: InvocationEntry): JournalResult
}
