/* workflow.CatalogResolver's fixed catalog of tools: the assembled ToolCatalog (kind 2). */
package app.runtime3

import agent.Tool
import agent.runtime.ToolCatalog

fun StaticToolCatalog(tools: List<Tool>): ToolCatalog = ToolCatalog(ArrayList(tools))
