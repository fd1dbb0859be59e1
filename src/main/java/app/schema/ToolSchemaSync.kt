package app.schema

import agent.runtime.ToolCatalog
import app.elrevo.PackageStore
import app.elrevo.ToolDefaults

/**
 * Syncs the tool schemas from the package store and the agent's tool catalog, by the default tool settings
 * (app.chat4.StateSyncJob.exportSchemas, run after every tool-package change). Only that line names it: what is
 * synced where (which schema store, which keys) is written nowhere in the tree, so it refuses when reached.
 */
suspend fun syncToolSchemas(packageStore: PackageStore, toolCatalog: ToolCatalog, defaults: ToolDefaults) {
    throw UnsupportedOperationException("syncToolSchemas: the schema store it syncs is not in the tree")
}
