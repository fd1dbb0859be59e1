/*
 * Importing a task package (workflow.AgentService.importStream: the staging step, then the saver,
 * each on its own I/O context). Worked out from the staging step's first-commit body
 * (com.ralbetro.mca.ScopedRequest.importTaskPackage: ids first, the archive copied and hashed into a
 * part file under the staging root, its entries listed, manifest.json decoded, every payload entry
 * declared in the manifest with its size, then extraction into a fresh staging directory, giving an
 * AgentImportedTaskPackage; the part file is always removed) and from the saver's pieces
 * (agent.packaging.TaskImporter.validateImport / ensureArtifactVersionDirectory / deleteTree and
 * WorkspaceImportJob, which writes the workspace, task and artifact rows). The limits are
 * AgentTaskPackageLimits' fixed ones (its toString lists them), as archives.ArchiveReader holds them;
 * the entries are listed with java.util.zip here, the declared artifacts extracted by ArchiveReader.extract. The quota guard
 * is the staging's store (McaServiceHub.checkQuota), skipped when there is none, as there.
 */
package workflow

import agent.AgentTask
import agent.TaskLifecycle
import agent.packaging.AgentFailure
import agent.packaging.AgentImportedArtifact
import agent.packaging.AgentImportedTaskPackage
import agent.packaging.AgentPackageArtifactEntry
import agent.packaging.AgentPackageException
import agent.packaging.AgentTaskPackageManifest
import agent.packaging.ArtifactPaths
import agent.packaging.ExportErrorCode
import agent.packaging.ImportStaging
import agent.packaging.ImportSuccess
import agent.packaging.PackageResult
import agent.packaging.SavedImportedTask
import agent.packaging.StagedImport
import agent.packaging.TaskImporter
import agent.packaging.TaskPackageCodec
import agent.packaging.WorkspaceImportJob
import agent.workflow.ArchiveRuntime
import app.agent.runInDatabase
import app.agent2.AgentArtifactEntity
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.UUID
import agent.workspace.DiskSpaceInsufficient
import agent.workspace.SoftLimitExceeded
import java.util.zip.ZipFile
import archives.ArchiveReader
import archives.ArchiveReader.MANIFEST_ENTRY
import archives.ArchiveReader.MAX_COMPRESSION_RATIO
import archives.ArchiveReader.MAX_ENTRIES
import archives.ArchiveReader.MAX_ENTRY_BYTES
import archives.ArchiveReader.MAX_MANIFEST_BYTES
import archives.ArchiveReader.MAX_TOTAL_EXPANDED_BYTES
import kotlin.coroutines.CoroutineContext

/** The staged package's format version: TaskPackageCodec accepts version 1 only. */
private const val TASK_PACKAGE_VERSION = 1L


/** The context the staging step runs on: the importer's I/O dispatcher. */
internal val ImportStaging.ioContext: CoroutineContext get() = ioDispatcher

/** The context the saver runs on: the importer's I/O dispatcher. */
internal val TaskImporter.ioContext: CoroutineContext get() = ioDispatcher

/** The package format version of a staged package (what importStream reports with the saved task id). */
internal val AgentImportedTaskPackage.version: Long get() = TASK_PACKAGE_VERSION

/**
 * The same failure as a result of another value type: a failure carries no value (only its code
 * and message), so importStream hands a step's failure on unchanged.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> AgentFailure<*>.retyped(): AgentFailure<T> = this as AgentFailure<T>

/** Copies, checks and extracts the package read from [input]; its failures come back as AgentFailure. */
internal fun ImportStaging.stage(input: InputStream): PackageResult<AgentImportedTaskPackage> {
    var archive: File? = null
    var staging: File? = null
    try {
        val stagingRoot = ImportStaging.ensureStagingRoot(this)
        val taskId = idGenerator.get() as String
        TaskImporter.requireValidId(taskId, "taskId")
        val workspaceId = idGenerator.get() as String
        TaskImporter.requireValidId(workspaceId, "workspaceId")
        archive = File(stagingRoot, "import-" + UUID.randomUUID() + ".zip.part")
        val copied = ImportStaging.copyAndHash(this, input, archive)
        ZipFile(archive).use { zip ->
            val payload = LinkedHashMap<String, java.util.zip.ZipEntry>()
            var manifestEntry: java.util.zip.ZipEntry? = null
            var count = 0
            var total = 0L
            for (entry in zip.entries()) {
                if (entry.isDirectory) continue
                if (++count > MAX_ENTRIES) throw AgentPackageException(ExportErrorCode.TOO_MANY_ENTRIES, "archive has too many entries")
                val size = entry.size
                if (size < 0 || size > MAX_ENTRY_BYTES) throw AgentPackageException(ExportErrorCode.ENTRY_TOO_LARGE, "archive entry exceeds the size limit")
                if (entry.compressedSize > 0 && size / entry.compressedSize > MAX_COMPRESSION_RATIO) {
                    throw AgentPackageException(ExportErrorCode.ENTRY_TOO_LARGE, "archive entry is compressed beyond the ratio limit")
                }
                total += size
                if (total > MAX_TOTAL_EXPANDED_BYTES) throw AgentPackageException(ExportErrorCode.PACKAGE_TOO_LARGE, "archive expands beyond the size limit")
                if (entry.name == MANIFEST_ENTRY) {
                    manifestEntry = entry
                    continue
                }
                if (ArtifactPaths.validateRelativePath(entry.name, limits) == null) {
                    throw AgentPackageException(ExportErrorCode.UNSAFE_PATH, "archive entry path is unsafe")
                }
                if (payload.put(entry.name, entry) != null) {
                    throw AgentPackageException(ExportErrorCode.DUPLICATE_ENTRY, "archive has duplicate entries")
                }
            }
            val manifestZip = manifestEntry ?: throw AgentPackageException(ExportErrorCode.MISSING_MANIFEST, "archive has no manifest")
            if (manifestZip.size > MAX_MANIFEST_BYTES) throw AgentPackageException(ExportErrorCode.MANIFEST_INVALID, "manifest exceeds the size limit")
            val manifestBytes = zip.getInputStream(manifestZip).use { it.readBytes() }
            @Suppress("UNCHECKED_CAST")
            val decoded = TaskPackageCodec.parse(manifestBytes, limits) as PackageResult<AgentTaskPackageManifest>
            val manifest = when (decoded) {
                is ImportSuccess -> decoded.value
                is AgentFailure -> return AgentFailure(decoded.code, decoded.safeMessage)
            }
            @Suppress("UNCHECKED_CAST")
            val declared = manifest.artifacts as List<AgentPackageArtifactEntry>
            // Every payload entry has to be declared, and every declared artifact present with its size.
            if (payload.size != declared.size) {
                throw AgentPackageException(ExportErrorCode.MANIFEST_PATH_MISMATCH, "manifest artifact count does not match the archive")
            }
            for (artifact in declared) {
                val entry = payload[artifact.relativePath]
                    ?: throw AgentPackageException(ExportErrorCode.MANIFEST_PATH_MISMATCH, "archive entry is missing for a manifest artifact")
                if (entry.size != artifact.sizeBytes) {
                    throw AgentPackageException(ExportErrorCode.SIZE_MISMATCH, "manifest artifact size does not match the archive")
                }
            }
            // The quota guard (the staging's store) sees the declared sizes of the payload entries.
            val guard = ImportStaging.getStore(this@stage)
            if (guard != null) {
                when (val check = guard.checkQuota(payload.values.sumOf { it.size }, workspaceId, taskId)) {
                    is SoftLimitExceeded -> throw AgentPackageException(
                        ExportErrorCode.QUOTA_EXCEEDED,
                        "import would exceed the " + check.scope.name.lowercase(Locale.ROOT) + " quota",
                    )
                    is DiskSpaceInsufficient -> throw AgentPackageException(
                        ExportErrorCode.DISK_SPACE_INSUFFICIENT,
                        "not enough free space for the imported package",
                    )
                    else -> Unit
                }
            }
            val directory = File(stagingRoot, "import-" + UUID.randomUUID())
            if (!directory.mkdirs()) throw AgentPackageException(ExportErrorCode.IO_FAILURE, "cannot create import staging directory")
            staging = directory
            // The declared artifacts are extracted, their sizes and SHA-256 hashes checked, by ArchiveReader.extract.
            @Suppress("UNCHECKED_CAST")
            val extracted = ArchiveReader.extract(archive, manifest, directory, limits) as PackageResult<List<AgentImportedArtifact>>
            val files = when (extracted) {
                is ImportSuccess -> extracted.value
                is AgentFailure -> return AgentFailure(extracted.code, extracted.safeMessage)
            }
            val display = manifest.task
            val imported = AgentImportedTaskPackage(
                taskId, workspaceId, display.displayTitle, display.displayStatus, display.createdAtMillis,
                display.updatedAtMillis, files, directory, copied.sha256, copied.sizeBytes, manifest.unknownFieldsJson,
            )
            // The imported package owns the staging directory from here on.
            staging = null
            return ImportSuccess(imported)
        }
    } catch (e: AgentPackageException) {
        return AgentFailure(e.code, e.message ?: "task package rejected")
    } catch (e: IOException) {
        return AgentFailure(ExportErrorCode.IO_FAILURE, "cannot import the task package")
    } catch (e: IllegalArgumentException) {
        return AgentFailure(ExportErrorCode.INVALID_ARCHIVE, "invalid import arguments")
    } finally {
        try {
            archive?.takeIf { it.exists() }?.delete()
        } catch (ignored: Throwable) {
        }
        staging?.let { ImportStaging.deleteStagedTree(it) }
    }
}

/**
 * Stores a staged package as a new task: checked as TaskImporter.validateImport checks an import,
 * its files moved under the task's root at their relative paths, then the workspace, task and
 * artifact rows written in one journal transaction (WorkspaceImportJob). The staging directory is
 * removed afterwards, whether the save succeeded or failed.
 */
internal suspend fun TaskImporter.save(staged: AgentImportedTaskPackage): PackageResult<SavedImportedTask> {
    try {
        TaskImporter.validateImport(
            this,
            StagedImport(
                staged.taskId, staged.workspaceId, staged.displayTitle, staged.createdAtMillis,
                staged.updatedAtMillis, staged.artifacts, staged.stagingRoot,
            ),
        )
        val taskRoot = app.agent2.ArtifactPaths.taskRoot(agentRoot, staged.workspaceId, staged.taskId, true)
        val rows = ArrayList<AgentArtifactEntity>(staged.artifacts.size)
        for (item in staged.artifacts) {
            val artifact = item as AgentImportedArtifact
            val target = app.agent2.ArtifactPaths.resolveSafePath(taskRoot, artifact.relativePath)
            TaskImporter.ensureArtifactVersionDirectory(this, target.parentFile)
            ArchiveRuntime.moveReplacing(artifact.stagedFile, target)
            val artifactId = idGenerator.get() as String
            TaskImporter.requireValidId(artifactId, "artifactId")
            rows.add(
                AgentArtifactEntity(
                    artifactId, staged.taskId, null, artifact.relativePath, artifact.mediaType, artifact.sizeBytes,
                    artifact.sha256, "COMMITTED", artifact.relativePath, 1L, 1, artifact.relativePath, null,
                    staged.updatedAtMillis, 1,
                ),
            )
        }
        val task = AgentTask(
            staged.taskId, staged.workspaceId, staged.displayTitle, TaskLifecycle.ACTIVE, staged.createdAtMillis,
            staged.updatedAtMillis, staged.displayStatus, null, 0L, 1,
        )
        daos.runInDatabase { WorkspaceImportJob(this, staged, task, rows).invoke() }
        return ImportSuccess(SavedImportedTask(staged.taskId, staged.workspaceId, ArrayList(rows.map { it.artifactId })))
    } catch (e: AgentPackageException) {
        return AgentFailure(e.code, e.message ?: "task package rejected")
    } catch (e: IOException) {
        return AgentFailure(ExportErrorCode.IO_FAILURE, "cannot save the imported task package")
    } finally {
        // Only a directory below the import staging root is removed, also when validation refused it.
        TaskImporter.deleteStagedFile(this, staged.stagingRoot)
    }
}
