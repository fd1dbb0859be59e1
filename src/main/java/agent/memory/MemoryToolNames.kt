/*
 * MemoryTool's names for the frozen tool command, the task's memory selection and the command
 * checks, worked out from MemoryTool (its gates and what each reads), MemoryHelpers (the parsing,
 * scope and precondition checks), SpaceInfo.kt (the task selection table) and agent.ToolCommand /
 * ToolDescriptor / ToolContext.
 */
package agent.memory

import agent.MemoryScopeRequest
import agent.ToolCommand
import agent.ToolContext
import agent.ToolDescriptor
import agent.lease.McaAgentSupport

/** A memory command's argument error (MemoryHelpers' parse checks). */
typealias MemoryCommandValidationException = MemoryArgumentException

/** The tool a frozen command targets. */
val ToolCommand.toolName: String get() = toolKey

/** The schema a frozen command was made against (its schema hash covers input and output). */
val ToolCommand.inputSchema: String get() = schemaHash

val ToolCommand.outputSchema: String get() = schemaHash

/** The descriptor's current schema (its schema hash covers input and output). */
val ToolDescriptor.inputSchema: String get() = schemaHash

val ToolDescriptor.outputSchema: String get() = schemaHash

/** The memory selection is frozen per task. */
val ToolContext.threadId: String get() = taskId

/** The task's frozen memory selection (agent_memory_task_selections), or null when it has none. */
suspend fun McaAgentSupport.resolveExactMemorySelectionFor(taskId: String): Assistant? =
    resolveSpaceInfo(taskId)?.let { Assistant(it.spaceIds, it.disabled) }

/** The memory tools' argument, scope and precondition checks (MemoryHelpers). */
object MemoryCommandFacts {
    @Throws(MemoryArgumentException::class)
    fun parseSearch(command: ToolCommand): ParsedQuery = MemoryHelpers.parseSearchCommand(command)

    @Throws(MemoryArgumentException::class)
    fun parseGet(command: ToolCommand): ParsedItemRequest = MemoryHelpers.parseGetCommand(command)

    fun buildSpaceScope(spaceIds: Collection<String>): MemoryScopeRequest? = MemoryHelpers.buildSpaceScope(spaceIds)

    fun verifyPrecondition(command: ToolCommand, scope: MemoryScopeRequest): Boolean = MemoryHelpers.verifyPrecondition(command, scope)
}
