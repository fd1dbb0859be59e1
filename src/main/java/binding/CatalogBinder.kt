/*
 * Binds extra tools (a run's MCP server tools) into a base tool catalog (worked out from
 * McpRunCoordinator.bindMcpTools: bind(catalog, emptyList(), tools), a Bound result carries the catalog).
 */
package binding

import agent.Tool
import agent.ToolDescriptor
import agent.runtime.ToolCatalog

/** The outcome of [CatalogBinder.bind]. */
sealed class BindResult

/** The bound catalog: the base tools and the added ones. */
class Bound(@JvmField val catalog: ToolCatalog) : BindResult() {
    override fun equals(other: Any?): Boolean = other is Bound && catalog == other.catalog

    override fun hashCode(): Int = catalog.hashCode()

    override fun toString(): String = "Bound(catalog=$catalog)"
}

/** An added tool whose key the catalog already holds; nothing is bound. */
class KeyConflict(@JvmField val toolKey: String) : BindResult() {
    override fun equals(other: Any?): Boolean = other is KeyConflict && toolKey == other.toolKey

    override fun hashCode(): Int = toolKey.hashCode()

    override fun toString(): String = "KeyConflict(toolKey=$toolKey)"
}

class CatalogBinder {
    /** The base catalog's tools plus [extra] and [added], as one assembled catalog (ToolCatalog kind 2). */
    fun bind(base: ToolCatalog, extra: List<Tool>, added: List<*>): BindResult {
        val tools = ArrayList<Tool>()
        val keys = HashSet<String>()
        for (descriptor in base.listTasks()) {
            val key = (descriptor as ToolDescriptor).toolKey
            val tool = base.findTask(key) ?: continue
            if (keys.add(key)) tools.add(tool)
        }
        for (tool in extra + added.map { it as Tool }) {
            val key = tool.descriptor().toolKey
            if (!keys.add(key)) return KeyConflict(key)
            tools.add(tool)
        }
        return Bound(ToolCatalog(tools))
    }
}
