/* A run's bound MCP session (McpRunCoordinator.pendingRuns): the catalog it bound and the registry it keeps open. */
package workflow

import agent.runtime.ToolCatalog
import mcp.McpServerService

class QueueSession(@JvmField val catalog: ToolCatalog, @JvmField val registry: McpServerService) {
    override fun toString(): String = "QueueSession(catalog=$catalog, registry=$registry)"
}
