package app.agent

import agent.AgentError
import agent.memory.MemoryError

/*
 * The memory-space selection of a create-task request (AgentTaskController.createAgentTask): ids are
 * compared in the form the journal digest writes them (JournalDigestBuilder: trimmed, blanks
 * dropped, each once, sorted), and a selection that leaves nothing is refused with the memory
 * error as the task's agent error.
 */

internal fun normalizeMemorySpaceIds(ids: Collection<*>): List<String> =
    ids.map { (it as String).trim() }.filter { it.isNotEmpty() }.distinct().sorted()

internal fun memorySelectionError(taskId: String, error: MemoryError): AgentError =
    AgentTaskController.toAgentError(taskId, error)
