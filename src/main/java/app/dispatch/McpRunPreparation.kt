/*
 * ToolHelper's MCP use (McpRunCoordinator's preparation of a run, which resolveCatalog calls before it builds the
 * catalog): primaryRef is the MCP server store, secondaryRef the journal's egress grants. Each enabled server the
 * user let take part in Agent network tasks holds its server-level authorization (exact origin, transport, PRIVATE
 * data; the MCP panel's notice: "已记录 server 级出站授权 … 仍需任务联网策略与逐次审批"); the run gets an egress
 * grant of it under its own policy version, which the grant store checks against the task's network policy. The
 * grant id is the run's and the server's, so preparing the run again renews the same grant; the coordinator's
 * resume revokes the run's grants.
 */
package app.dispatch

import agent.AgentRun
import agent.AgentTask
import agent.approval.AgentEgressGrant
import agent.egress.EgressGrantStore
import app.fingerprint.Fingerprints
import mcp.AgentMcpServerRecord
import mcp.LoadedServers
import mcp.McpServerStore

internal suspend fun ToolHelper.prepare(run: AgentRun, task: AgentTask) {
    val loaded = (primaryRef as McpServerStore).load() as? LoadedServers ?: return
    for (server in loaded.servers.map { it as AgentMcpServerRecord }) {
        val authorization = server.agentAuthorization ?: continue
        if (!server.enabled || !server.allowAgentNetwork) continue
        val grantId = "mcp-" + Fingerprints.sha256Hex(run.runId + "\u0000" + server.serverId).take(32)
        (secondaryRef as EgressGrantStore).saveEgressGrant(
            AgentEgressGrant(
                grantId, run.runId, authorization.transport, authorization.origin, authorization.dataClasses,
                emptySet(), run.policy.policyVersion, false, task.taskId, null,
            ),
        )
    }
}
