package agent.dispatch

import agent.ToolCommand
import agent.ToolDescriptor

/**
 * A frozen tool call: the command as it was authorised, the descriptor of its tool and the
 * call's scope (AgentTaskController persists it with persistFrozenCommand and reads it back with
 * loadBundle, which rebuilds it with [frozenAtMillis] 0). A command that names another tool than
 * the descriptor (tool key, version or schema hash) is refused with IllegalArgumentException,
 * which loadBundle turns into "no bundle".
 */
data class Transcript(
    val command: ToolCommand,
    val descriptor: ToolDescriptor,
    val scope: ToolScope,
    val frozenAtMillis: Long,
) {
    init {
        require(command.toolKey == descriptor.toolKey) { "The frozen command names another tool than its descriptor." }
        require(command.toolVersion == descriptor.toolVersion) { "The frozen command names another tool version than its descriptor." }
        require(command.schemaHash == descriptor.schemaHash) { "The frozen command names another schema than its descriptor." }
    }
}
