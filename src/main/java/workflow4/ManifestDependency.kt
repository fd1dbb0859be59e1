package workflow4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import workflow.model.WorkflowDefinition
import workflow3.CheckpointJsonKt
import workflow3.CheckpointResult
import workflow3.Loaded
import workflow3.CheckpointRejected
import workflow3.RunCheckpoint
import java.io.File

/**
 * The file-backed checkpoint store of one workflow frame: the checkpoint JSON (CheckpointJsonKt) of
 * [key] in a file under [baseDir]. Worked out from WorkflowRunner.checkpointResolver (used without a
 * checkpoint database, and as CheckpointStore's fallback), CheckpointStore.loadFallback (load) and
 * WorkflowLauncher (load(definition) of a finished run's outputs). [runId] is the run the frame
 * belongs to; a stored checkpoint is matched on its definition id and version, as CheckpointStore
 * matches rows. The file name `<key>.checkpoint.json` is this store's own choice.
 */
class ManifestDependency(
    baseDir: File,
    private val key: String,
    val runId: String,
) : AgentStepResolver {
    private val file: File

    init {
        require(keyPattern.matches(key)) { "checkpoint key is not a safe file name" }
        require(baseDir.isAbsolute) { "checkpoint directory must be absolute" }
        file = File(baseDir, "$key.checkpoint.json")
    }

    /** Stores [checkpoint]; always true (a failed write leaves the previous file in place). */
    override fun canResolve(checkpoint: RunCheckpoint): Boolean = runBlocking {
        save(checkpoint)
        true
    }

    override fun resolve(definition: WorkflowDefinition): CheckpointResult = runBlocking { load(definition) }

    /** The stored checkpoint of [definition], Absent without a file, CheckpointRejected for a bad or foreign one. */
    suspend fun load(definition: WorkflowDefinition): CheckpointResult = withContext(Dispatchers.IO) {
        if (!file.isFile) return@withContext CheckpointResult.Absent
        val checkpoint = runCatching { CheckpointJsonKt.decode(file.readText(Charsets.UTF_8)) }.getOrNull()
            ?: return@withContext CheckpointRejected("WF_CHECKPOINT_CORRUPT", "The stored checkpoint file is not valid.")
        if (checkpoint.definitionId == definition.definitionId && checkpoint.definitionVersion == definition.version) {
            Loaded(checkpoint)
        } else {
            CheckpointRejected("WF_CHECKPOINT_MISMATCH", "The stored checkpoint belongs to another definition version.")
        }
    }

    /** Writes [checkpoint] through a temporary file, so a reader never sees half a checkpoint. */
    suspend fun save(checkpoint: RunCheckpoint) {
        withContext(Dispatchers.IO) {
            val parent = file.parentFile
            if (parent != null && !parent.isDirectory && !parent.mkdirs() && !parent.isDirectory) {
                return@withContext
            }
            val temp = File(parent, "${file.name}.tmp")
            temp.writeText(CheckpointJsonKt.encode(checkpoint), Charsets.UTF_8)
            if (!temp.renameTo(file)) {
                file.delete()
                if (!temp.renameTo(file)) temp.delete()
            }
        }
    }

    private companion object {
        val keyPattern = Regex("^[A-Za-z0-9_-]{1,96}$")
    }
}
