/*
 * Turns a task's committed artifacts into an export plan. Each artifact path is validated and
 * looked up in the store, then matched to a file in the task directory whose size must equal the
 * recorded one. The first check that fails is returned as an ExportFailure instead of a plan. The
 * companion adds helpers that copy a file into a stream and prepare the staging root. Store
 * lookups run on the store's own dispatcher, and every path check uses the same AgentPackageLimits
 * instance held by the exporter.
 */
package agent.packaging

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import lookups.StoredArtifactLookup
import agent.AgentTask
import agent.ArtifactStatus
import ordering.RecordComparator
import app.agent.admin.AgentRuntimeHolder
import workflow.SessionRepository
import storage.Manifest
import app.agent2.PathGuard as ArtifactLayout
import app.agent2.AgentStoredArtifact as StoredArtifact
import app.agent.admin.id
import app.bridge.Clock2 as Clock
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.nio.file.Files

internal class ArtifactExporter(
    private val taskReader: AgentRuntimeHolder,
    private val artifactReader: AgentRuntimeHolder,
    private val artifactStore: Manifest,
    internal val stagingRoot: File,
    private val eventPipeline: SessionRepository?,
    private val clock: Clock,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Passed to every relative path check in buildExportPlan; one instance serves the exporter for
     * its whole life.
     */
    private val packageMutex: AgentPackageLimits = AgentPackageLimits()

    /**
     * Collects the latest committed artifact of every path of [task] and checks it against its file,
     * returning an [ExportPlan] or the first [ExportFailure].
     */
    internal suspend fun buildExportPlan(task: AgentTask): Any {
        val taskDir = ArtifactLayout.taskDirectory(artifactStore.root, task.workspaceId, task.id, false)
        val artifacts = artifactReader.listArtifacts(task.id)
        // Only COMMITTED records take part, and sorting with RecordComparator(2) fixes the order
        // in which paths are met, which becomes the order of the plan's entries.
        val committed = artifacts
            .filter { it.state == ArtifactStatus.COMMITTED }
            .sortedWith(RecordComparator(2))
        // paths keeps first-seen order for the entries, normalizedPaths catches names that clash
        // once normalized, and storedByPath gathers the store results found for each path.
        val paths = LinkedHashSet<String>()
        val normalizedPaths = HashSet<String>()
        val storedByPath = LinkedHashMap<String, MutableList<StoredArtifact>>()
        for (artifact in committed) {
            val mediaType = artifact.mediaType
            val path = ArtifactPaths.validateRelativePath(artifact.path, packageMutex)
                ?: return ExportFailure(ExportError.UNSAFE_PATH, "artifact path is unsafe")
            // Checks run in this order, so an unsafe path is reported before a collision, and a
            // collision before a bad media type.
            if (!normalizedPaths.add(ArtifactPaths.normalizeName(path))) {
                return ExportFailure(ExportError.DUPLICATE_ENTRY, "artifact paths collide after normalization")
            }
            // A media type of 128 characters passes, while one of 129 characters or one made only
            // of spaces fails.
            if (mediaType.isBlank() || mediaType.length > 128) {
                return ExportFailure(ExportError.MANIFEST_INVALID, "artifact media type is invalid")
            }
            paths.add(path)
            // The lookup runs on the store's dispatcher and may yield null. Only a result whose
            // record is still COMMITTED is kept, so a path can end up with no candidates.
            val stored = withContext(
                artifactStore.dispatcher,
                StoredArtifactLookup(artifact.id, artifactStore, task.id, task.workspaceId, null),
            )
            if (stored != null && stored.record.state == ArtifactStatus.COMMITTED) {
                storedByPath.getOrPut(path) { ArrayList() }.add(stored)
            }
        }
        val entries = ArrayList<StagedArtifact>(paths.size)
        for (path in paths.toList()) {
            // A path with no kept result, or with none flagged isLatest, fails the whole plan
            // rather than being skipped.
            val latest = storedByPath[path]?.firstOrNull { it.isLatest }
                ?: return ExportFailure(ExportError.ARTIFACT_FILE_MISSING, "committed latest artifact is missing or corrupt")
            val file = File(taskDir, latest.fileName)
            // Comparing canonical forms resolves any .. segments or links in the name.
            // Path.startsWith matches whole name elements, so a file under task10 is not taken to
            // be inside task1.
            val canonicalTaskDir = taskDir.canonicalFile
            // The file must be a regular, non-linked file inside the task directory.
            if (Files.isSymbolicLink(file.toPath()) ||
                !file.canonicalFile.toPath().startsWith(canonicalTaskDir.toPath()) ||
                !file.isFile
            ) {
                return ExportFailure(ExportError.ARTIFACT_FILE_MISSING, "artifact file is missing")
            }
            val record = latest.record
            val size = record.size
            // Only the length is checked here; the checksum is just carried into the manifest
            // entry. A record of 1024 bytes with a 1000-byte file fails at this point.
            if (file.length() != size) {
                return ExportFailure(ExportError.SIZE_MISMATCH, "artifact file size changed")
            }
            entries.add(StagedArtifact(ManifestEntry(size, path, record.mediaType, record.checksum), file))
        }
        return ExportPlan(entries)
    }

    companion object {
        /**
         * The re-entry point of buildExportPlan's saved frame (PackageExportContinuation). The plan is
         * built by Kotlin's own state machine, which never saves that frame, so a resumption here
         * had no start.
         */
        @JvmStatic
        fun exportArtifacts(exporter: ArtifactExporter, task: AgentTask?, frame: coroutines.Continuation): Any? =
            throw IllegalStateException("exportArtifacts was resumed without having been started")

        /**
         * Copies the whole file through a 64 KiB buffer until read returns -1, then flushes. The
         * file's input is closed by use, but the caller's stream is left open for the caller to
         * close.
         */
        internal fun copyBounded(file: File, outputStream: OutputStream) {
            val buffered = BufferedOutputStream(outputStream, 64 * 1024)
            file.inputStream().use { input ->
                val buf = ByteArray(64 * 1024)
                while (true) {
                    val n = input.read(buf)
                    if (n < 0) break
                    buffered.write(buf, 0, n)
                }
            }
            buffered.flush()
        }

        /**
         * Creates the root if it is missing, then rejects anything that is not a directory or is a
         * symbolic link, because isDirectory alone follows links. It returns the canonical form of
         * the checked root.
         */
        internal fun prepareExportRoot(root: File): File {
            root.also {
                if (!it.exists() && !it.mkdirs()) {
                    throw IOException("cannot create export staging directory")
                }
            }.also {
                if (!it.isDirectory || Files.isSymbolicLink(it.toPath())) {
                    throw IOException("export staging root is not a regular directory")
                }
            }
            return root.canonicalFile
        }
    }
}
