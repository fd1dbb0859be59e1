/* What one tool call through the tool executor gave (agent.packaging.LockedRunnerCall's result): the tool's AgentToolResult. */
package agent

typealias RunResult = AgentToolResult
