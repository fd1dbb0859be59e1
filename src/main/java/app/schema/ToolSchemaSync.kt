package app.schema

import agent.ToolDescriptor
import agent.runtime.ToolCatalog
import app.elrevo.PackageStore
import app.elrevo.ToolDefaults
import app.toolpkg.ModelSupport
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Syncs the tool schemas from the package store and the agent's tool catalog, by the default tool settings
 * (app.chat4.StateSyncJob.exportSchemas, run after every tool-package change). READING: no schema store stands in
 * the tree, so the catalog's schemas (toolKey -> schemaHash and schema, canonical JSON) go to tool-schemas.json at the
 * package store's root, rewritten only when they changed; ToolDefaults names no setting.
 */
suspend fun syncToolSchemas(packageStore: PackageStore, toolCatalog: ToolCatalog, defaults: ToolDefaults) =
    withContext(Dispatchers.IO) {
        packageStore.ensureLayout()
        val schemas = JSONObject()
        for (descriptor in toolCatalog.listTasks()) {
            descriptor as ToolDescriptor
            schemas.put(descriptor.toolKey, JSONObject().put("schemaHash", descriptor.schemaHash)
                .put("schema", JSONObject(descriptor.schemaJson)))
        }
        val bytes = ModelSupport.toJsonString(schemas).toByteArray(Charsets.UTF_8)
        val file = File(packageStore.contentDir.parentFile, "tool-schemas.json")
        if (!file.isFile || !file.readBytes().contentEquals(bytes)) PackageStore.writeAtomically(file, bytes)
    }
