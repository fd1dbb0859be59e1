/*
 * The order and shell tool workflow.CatalogResolver names (worked out from its resolveCatalog alone:
 * no other caller).
 */
package tools

import agent.Tool
import com.ralbetro.mca.AssetRedirectResolver
import keys.ScopedKey

/**
 * The stable order CatalogResolver rebuilds a catalog in: by tool key. The resolver and the
 * task-scoped key are kept as given; nothing in the tree says how they would change the order.
 */
class ToolOrdering(
    @JvmField val resolver: AssetRedirectResolver,
    @JvmField val scope: ScopedKey,
) : Comparator<Tool> {
    override fun compare(first: Tool, second: Tool): Int =
        first.descriptor().toolKey.compareTo(second.descriptor().toolKey)
}

/**
 * The shell tool as CatalogResolver checks it: a run's enabledToolKeys and the catalog name it by
 * its key, terminal.exec (the key NativeSupport.buildToolHandlers routes to the workspace handler).
 */
object shellToolDescriptor {
    const val name: String = "terminal.exec"
}
