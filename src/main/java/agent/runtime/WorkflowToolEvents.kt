package agent.runtime

import agent.AgentToolResult
import agent.ToolCommand
import agent.ToolDescriptor
import mcp.McpJsonCodec

// The event payloads of a workflow tool step as app.tools.ToolStepExecutor records them
// (ToolEventFormatter.toolCommand / toolResult over ToolEventContext): ToolEventFormatter's
// formatCommand / formatResult over the control-response codec (mode 1, as the executor's own).

/** The context a workflow tool step's events are written in: the event JSON codec. */
object ToolEventContext {
    @JvmField
    val codec = McpJsonCodec(1)
}

/** ToolEventFormatter under the names ToolStepExecutor calls. */
object WorkflowToolEvents {
    /** The "tool.approval_requested" payload: the frozen command, its descriptor and its arguments. */
    fun toolCommand(context: ToolEventContext, command: ToolCommand, descriptor: ToolDescriptor, argumentsJson: String): String =
        ToolEventFormatter.formatCommand(context.codec, command, descriptor, argumentsJson)

    /** The "tool.result" payload of [toolKey]'s result. */
    fun toolResult(context: ToolEventContext, toolKey: String, result: AgentToolResult): String =
        ToolEventFormatter.formatResult(context.codec, toolKey, result)
}
