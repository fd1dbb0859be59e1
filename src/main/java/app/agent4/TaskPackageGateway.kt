package app.agent4

import app.bridge2.ContinuationTask
import app.chat4.AgentStartup
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The workspace's task package actions over the agent's components (app.agent2.RuntimeService keeps them as its
 * package actions): [cancel] deletes a task through the components' task workspace store
 * (app.bridge2.ContinuationTask variant 1 on the IO dispatcher, which stops a running task first and answers an
 * AgentDeleteOutcome or a PackageError failure); [export] writes the task's package (TaskPackageCodec's v1
 * manifest of the task's display summary and its committed latest artifacts as agent.packaging.ArtifactExporter's
 * export plan checks them, then each artifact's file under its artifacts/ path, staged in the exporter's folder
 * first, as workflow.PackageImport reads a package back) to the picked document, and
 * [exportToDownloads] to the downloads directory; [status] imports the package of the picked document through the
 * agent runtime (workflow.AgentService.importStream: staged, then saved as a new task), answering the imported task
 * or the import's failure as a PackageError.
 */
class TaskPackageGateway(
    /** The agent startup whose agentModulesProvider is the lazy AgentComponents. */
    @JvmField val a_3: AgentStartup,
) : DownloadExportGateway {

    // The Java interface's methods end in a Continuation, so Kotlin overrides them as suspend functions.
    override suspend fun export(str: String, str2: String): Any? = writePackage(str) {
        a_3.application.contentResolver.openOutputStream(android.net.Uri.parse(str2))
            ?: throw java.io.IOException("the picked document cannot be written")
    }

    override suspend fun exportToDownloads(str: String): Any? = writePackage(str) {
        @Suppress("DEPRECATION")
        val downloads = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS)
        downloads.mkdirs()
        java.io.FileOutputStream(java.io.File(downloads, "agent-" + str.lowercase(java.util.Locale.ROOT) + ".mca-task.zip"))
    }

    /** Writes [taskId]'s package to the stream [open] gives; the task id, or a PackageError failure. */
    private suspend fun writePackage(taskId: String, open: () -> java.io.OutputStream): Any? =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            val components = (a_3.agentModulesProvider as nd.LazyHolder<*>).value as workflow.AgentComponents
            val database = components.queryStore.taskDao.database
            val task = database.query("SELECT displayTitle, displayStatus, createdAt, updatedAt FROM agent_tasks WHERE taskId = ?", arrayOf<Any?>(taskId))
                .use { c -> if (c.moveToFirst()) listOf(c.getString(0), c.getString(1), c.getLong(2), c.getLong(3)) else null }
                ?: return@withContext app.result.ResultUtils.failure(PackageError("PACKAGE_TASK_NOT_FOUND", "\u627e\u4e0d\u5230\u8981\u5bfc\u51fa\u7684\u4efb\u52a1\u3002"))
            // The first commit's export plan: the committed latest artifacts, each checked against its file.
            val exporter = components.artifactExporter
            val plan = exporter.buildExportPlan(components.artifactCollector.findTask(taskId)!!)
            if (plan is agent.packaging.ExportFailure) {
                return@withContext app.result.ResultUtils.failure(PackageError(plan.code.name, plan.message))
            }
            val staged = (plan as agent.packaging.ExportPlan).entries
            val entries = staged.map { it.entry }
            val summary = agent.packaging.AgentTaskDisplaySummary(
                task[0] as String, agent.TaskDisplay.valueOf(task[1] as String), task[2] as Long, task[3] as Long,
            )
            val limits = agent.packaging.AgentTaskPackageLimits()
            val manifest = agent.packaging.TaskPackageCodec.serialize(
                agent.packaging.AgentTaskPackageManifest(System.currentTimeMillis(), summary, entries, null, 0), limits,
            )
            // The package is assembled in the exporter's staging folder first, so a failed assembly leaves no partial zip.
            val file = java.io.File(agent.packaging.ArtifactExporter.prepareExportRoot(exporter.stagingRoot), "$taskId.zip")
            try {
                java.util.zip.ZipOutputStream(java.io.FileOutputStream(file)).use { zip ->
                    zip.putNextEntry(java.util.zip.ZipEntry(archives.ArchiveReader.MANIFEST_ENTRY))
                    zip.write(manifest)
                    zip.closeEntry()
                    staged.forEach { artifact ->
                        zip.putNextEntry(java.util.zip.ZipEntry(artifact.entry.relativePath))
                        agent.packaging.ArtifactExporter.copyBounded(artifact.physicalFile, zip)
                        zip.closeEntry()
                    }
                }
                open().use { agent.packaging.ArtifactExporter.copyBounded(file, it) }
            } catch (error: java.io.IOException) {
                return@withContext app.result.ResultUtils.failure(PackageError("PACKAGE_EXPORT_FAILED", error.message ?: error.javaClass.simpleName))
            } finally {
                file.delete()
            }
            taskId
        }

    override suspend fun cancel(str: String): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> dh.c0_2.t(kh.d_2.X, ContinuationTask(this, str, null, 1), continuation) }

    override suspend fun status(str: String): Any? =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            try {
                val input = a_3.application.contentResolver.openInputStream(android.net.Uri.parse(str))
                    ?: throw java.io.IOException("the picked document cannot be read")
                when (val imported = input.use { a_3.agentRuntime.importStream(it) }) {
                    is agent.packaging.ImportSuccess<*> -> imported.value
                    is agent.packaging.AgentFailure<*> -> app.result.ResultUtils.failure(PackageError(imported.code.name, imported.safeMessage))
                    else -> throw IllegalStateException("unknown import result: $imported")
                }
            } catch (error: java.io.IOException) {
                app.result.ResultUtils.failure(PackageError("PACKAGE_IMPORT_FAILED", error.message ?: error.javaClass.simpleName))
            }
        }

    companion object {
        /** The failure a delete answers with: a PackageError of [code] and [message]. */
        @JvmStatic
        fun f(gateway: TaskPackageGateway, code: String, message: String): Any? =
            app.result.ResultUtils.failure(PackageError(code, message))
    }
}
