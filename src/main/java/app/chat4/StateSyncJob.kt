/*
 * Hands schema syncing and package reloading to the AgentStartup's package store, tool catalog and
 * event bus.
 */
package app.chat4

import app.schema.syncToolSchemas
import app.elrevo.ToolDefaults

internal class StateSyncJob(
    private val store: AgentStartup,
) {
    /** 用包存储与工具目录按默认工具设置同步 schema。 */
    suspend fun exportSchemas() = syncToolSchemas(store.packageStore, store.toolCatalog, ToolDefaults)

    /** 让注册表用已启用包的执行器重新加载。 */
    suspend fun refreshPackages() {
        store.eventBus.refreshPackages(store::loadEnabledPackageExecutors)
    }
}
