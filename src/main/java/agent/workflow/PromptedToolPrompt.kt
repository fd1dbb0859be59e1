/*
 * The system prompt of a run on the prompted tool protocol (ProtocolMode.PROMPTED_V1), beside ToolRuntime.render,
 * which renders the NATIVE one (provider function calling, no control envelopes) whatever mode it is handed. Worked
 * out from what the run's reply is read by: ControlEnvelopeParser takes one mca.agent.v1 JSON object per reply, of
 * the kinds tool (call.name, call.arguments), final (text, artifactIds) and ask_user (question, 1 to 3 options), and
 * the loop runs the first call of a turn; the model has no function definitions here, so each tool is listed with its
 * arguments' schema.
 */
package agent.workflow

import dsh.model.ModelToolDefinition

internal fun renderPromptedPrompt(tools: List<ModelToolDefinition>, policyVersion: Long, budget: String): String {
    val builder = StringBuilder(1024)
    builder.append("You are an MCA agent running in a user-approved, sandboxed tool session.\n")
    builder.append("Protocol mode: PROMPTED control envelopes (mca.agent.v1).\n\n")
    builder.append("Rules:\n")
    builder.append("- Reply with exactly one JSON object and nothing else.\n")
    builder.append("- To call a tool: {\"protocol\":\"mca.agent.v1\",\"kind\":\"tool\",\"call\":{\"name\":\"<tool>\",\"arguments\":{}}}\n")
    builder.append("- To ask the user: {\"protocol\":\"mca.agent.v1\",\"kind\":\"ask_user\",\"question\":\"<question>\",\"options\":[\"<option>\"]} (options are optional, 1 to 3).\n")
    builder.append("- When finished: {\"protocol\":\"mca.agent.v1\",\"kind\":\"final\",\"text\":\"<answer>\"}\n")
    builder.append("- Call one tool per reply and wait for its result before the next call.\n")
    builder.append("- Never invent a tool result; use the returned tool output as evidence.\n")
    builder.append("- If a tool fails, explain the typed failure instead of pretending success.\n\n")
    builder.append("Policy version: ").append(policyVersion).append('\n')
    builder.append("Budget: ").append(budget).append('\n')
    builder.append("Tools:")
    if (tools.isEmpty()) builder.append(" (none)")
    for (tool in tools) {
        builder.append("\n- ").append(tool.name)
        tool.description?.takeIf { it.isNotBlank() }?.let { builder.append(": ").append(it) }
        builder.append("\n  arguments: ").append(tool.parametersJson)
    }
    return builder.toString()
}
