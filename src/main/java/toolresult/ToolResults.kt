/*
 * A tool call as the runtime hands it to AgentRuntimeHolder.prepareToolCall, and the answers that
 * member gives: approved (run the command), awaiting approval, refused by the journal, or
 * rejected with a problem code.
 */
package toolresult

import agent.AgentRun
import agent.AgentTask
import agent.Approval
import agent.ToolCommand
import agent.ToolDescriptor
import agentmodel.ResourceScope

class ToolRequest(
    @JvmField val task: AgentTask,
    @JvmField val run: AgentRun,
    @JvmField val descriptor: ToolDescriptor,
    @JvmField val arguments: String,
    @JvmField val scope: ResourceScope?,
    @JvmField val invocationId: String,
    @JvmField val stepId: String,
    @JvmField val callOrdinal: Int,
    @JvmField val traceId: String?,
)

class ToolApproved(@JvmField val command: ToolCommand)

class ToolAwaitingApproval(@JvmField val command: ToolCommand, @JvmField val approval: Approval)

class ToolRefused(@JvmField val code: String, @JvmField val message: String)

class ToolRejected(@JvmField val code: String, @JvmField val message: String, @JvmField val retryable: Boolean)
