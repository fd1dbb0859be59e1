/*
 * Resolves a tool call's argument text against its descriptor (AgentRuntimeHolder.prepareToolCall):
 * toolcall.ResolvedArgs with the canonical arguments and the paths they touch, or
 * toolcall.ResolveFailed with the problem.
 */
package tools

import agent.ToolDescriptor

fun interface ArgumentResolver {
    fun resolve(descriptor: ToolDescriptor, arguments: String): Any
}
