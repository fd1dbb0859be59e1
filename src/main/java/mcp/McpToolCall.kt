package mcp

import agent.AgentToolResult
import agent.Tool
import agent.ToolCommand
import agent.ToolContext
import agent.ToolDescriptor
import app.tools.ToolResults
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.json.JSONArray
import org.json.JSONObject

/**
 * One tool of a connected MCP server offered to the agent as a Tool. Worked out from KeyComparator (calls sort by
 * descriptor.name), AcceptedExecutor (an accepted call holds its executor) and ResumeContinuation (execute has one
 * suspension, the remote call), and from McpClient.callTool's outcomes (SuccessResult, ToolErrorResult, FailedValue),
 * which become the agent's tool results through ToolResults.
 */
class McpToolCall(
    @JvmField val descriptor: ToolDescriptor,
    @JvmField val remote: McpRemoteTool,
    private val client: McpClient,
    private val codec: McpJsonCodec,
) : Tool {

    override fun getDescriptor(): ToolDescriptor = descriptor

    @Suppress("UNCHECKED_CAST")
    override fun execute(command: ToolCommand?, context: ToolContext?, continuation: sd.d_2<Any?>?): Any? {
        val completion = continuation as Continuation<AgentToolResult>
        return (suspend { run(requireNotNull(command) { "command" }) }).startCoroutineUninterceptedOrReturn(completion)
    }

    /** Calls the remote tool with the command's arguments (a JSON object) and turns the outcome into a tool result. */
    suspend fun run(command: ToolCommand): AgentToolResult {
        val arguments = (codec.parseMessage(command.argumentsJson) as? ParsedResult)?.value as? ObjectValue
            ?: return ToolResults.invalidInput(command, descriptor, "MCP tool arguments must be a JSON object.")
        // A tool the server does not mark read-only may have changed something even when the call failed.
        val possibleSideEffects = remote.readOnlyHint != true
        return when (val outcome = client.callTool(remote.remoteName, arguments)) {
            is SuccessResult -> {
                val data = JSONObject().put("text", JSONArray(outcome.textBlocks))
                outcome.structuredContentJson?.let { data.put("structuredContent", JSONObject(it)) }
                if (outcome.unsupportedBlockTypes.isNotEmpty()) data.put("unsupportedBlockTypes", JSONArray(outcome.unsupportedBlockTypes))
                val summary = outcome.textBlocks.map { it.toString() }.firstOrNull { it.isNotBlank() }?.trim()?.take(SUMMARY_CHARS)
                    ?: "The MCP tool ${remote.remoteName} completed."
                ToolResults.succeeded(command, descriptor, summary, data, emptyList<String>(), false, null, 0)
            }
            is ToolErrorResult -> ToolResults.failed(command, descriptor, "MCP_TOOL_ERROR",
                outcome.message?.takeIf { it.isNotBlank() }?.trim()?.take(SUMMARY_CHARS) ?: "The MCP tool reported an error.",
                possibleSideEffects)
            is FailedValue -> ToolResults.failed(command, descriptor, outcome.failure.code.uppercase(),
                "The MCP server call failed (${outcome.failure.code}).", possibleSideEffects)
            else -> ToolResults.failed(command, descriptor, "TOOL_FAILED", "The MCP server call failed.", possibleSideEffects)
        }
    }

    override fun toString(): String = "McpToolCall(descriptor=${descriptor.name}, remote=${remote.serverId}/${remote.remoteName})"

    private companion object {
        const val SUMMARY_CHARS = 500
    }
}
