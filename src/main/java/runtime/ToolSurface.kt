/* The tool a request reaches in a run's resolved catalog (McpRunCoordinator.resolveToolSurface). */
package runtime

import agent.Tool
import agent.runtime.ToolCatalog
import toolresult.ToolRequest

object ToolSurface {
    /** The catalog's tool under the request descriptor's key, or null when the catalog has none. */
    fun resolve(catalog: ToolCatalog, request: ToolRequest): Tool? = catalog.findTask(request.descriptor.toolKey)
}
