package app.chat4

import agent.Tool
import app.elrevo.ModelRequest
import app.elrevo.PackageStore
import app.elrevo.ThirdPartyManifestParser
import app.model.files.runAndUnwrap
import java.util.WeakHashMap
import nd.LazyHolder

/** The names StateSyncJob reads on the agent container. */

/** PackageStore under agent/toolpackages-v2 (ServiceFactory variant 1). */
internal val AgentStartup.packageStore: PackageStore
    get() = (jobStoreProvider as LazyHolder<*>).value as PackageStore

/**
 * The agent's tool catalog that the schemas are synced with: the validated built-in catalog (ToolCatalog kind 3) over
 * app.catalog.ToolCatalog's built-in tools, as the tool-package host (lazy.layout.l1_2's default kind) builds it.
 */
internal val AgentStartup.toolCatalog: agent.runtime.ToolCatalog
    get() = agent.runtime.ToolCatalog(app.catalog.ToolCatalog.buildCatalog(app.importer.ToolPackageAdminPolicy.INSTANCE) as List<*>)

/**
 * The executors of the enabled, verified packages (SharedUtils.runAndUnwrap over collectToolCatalog): the store of
 * variant 1 and the tool runtime ServiceFactory variant 3 hands ToolPackageManager (variant 2's verifier).
 */
internal suspend fun AgentStartup.loadEnabledPackageExecutors(): List<Tool> =
    runAndUnwrap(packageStore, (taskStoreProvider as LazyHolder<*>).value as ModelRequest, ThirdPartyManifestParser())

/** The package event bus of each agent container, made on first use. */
internal val AgentStartup.eventBus: PackageEventBus
    get() = synchronized(PackageEventBus.buses) { PackageEventBus.buses.getOrPut(this) { PackageEventBus() } }

/**
 * Holds how the registry loads the package executors: refreshPackages replaces the loader, which runs only when
 * called (StateSyncJob passes the method reference for that reason). No registry in the tree reads it yet.
 */
internal class PackageEventBus {
    /** The loader of the last refresh; null before the first. */
    @Volatile
    var loader: (suspend () -> List<Tool>)? = null
        private set

    fun refreshPackages(load: suspend () -> List<Tool>) {
        loader = load
    }

    companion object {
        val buses = WeakHashMap<AgentStartup, PackageEventBus>()
    }
}
