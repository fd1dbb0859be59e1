/*
 * Finds a stored run checkpoint for a workflow definition by checking three places in turn: the
 * row under the current key, then the row under the legacy key, then the fallback dependency. A
 * checkpoint found under the legacy key or loaded from the fallback is written back under the
 * current key. Found checkpoints are accepted only when their definition id and version match the
 * definition. When nothing is found, the result is Absent. The resolver methods wrap the suspend
 * calls in runBlocking, so they block the calling thread until the database work finishes.
 */
package workflow4

import app.agent2.AgentSessionStore
import app.agent2.AgentWorkflowCheckpointEntity
import app.bridge.ServiceAdapter
import kotlinx.coroutines.runBlocking
import workflow.ComponentProvider
import workflow.model.WorkflowDefinition
import workflow3.CheckpointResult
import workflow3.Loaded
import workflow3.CheckpointRejected
import workflow3.RunCheckpoint
import workflow3.encodeRun
import workflow3.json
import workflow3.parseCheckpoint
import java.util.concurrent.CancellationException

class CheckpointStore(
    internal val dao: AgentSessionStore,
    private val transactions: ServiceAdapter,
    internal val key: String,
    private val legacyKey: String?,
    private val fallback: ManifestDependency?,
    private val options: ComponentProvider?
) : AgentStepResolver {
    init {
        // Both keys are used as row keys and must be 1 to 96 letters, digits, underscores or
        // hyphens; any other key makes construction throw IllegalArgumentException.
        require(keyPattern.matches(key)) { "checkpoint key is not a safe file name" }
        require(legacyKey == null || keyPattern.matches(legacyKey)) { "legacy checkpoint key is not a safe file name" }
    }

    /**
     * Returns true after the save attempt even if the write failed, because saveCheckpoint keeps
     * every error except cancellation to itself.
     */
    override fun canResolve(checkpoint: RunCheckpoint): Boolean = runBlocking {
        saveCheckpoint(checkpoint)
        true
    }

    override fun resolve(definition: WorkflowDefinition): CheckpointResult = runBlocking { loadCheckpoint(definition) }

    suspend fun loadCheckpoint(definition: WorkflowDefinition): CheckpointResult {
        // A row under the current key wins; if it is corrupt, the legacy row and the fallback are
        // not consulted.
        val newRow = dao.loadSession(key)
        if (newRow != null) {
            val checkpoint = decodeRow(newRow)
                ?: return CheckpointRejected("WF_CHECKPOINT_CORRUPT", "The stored checkpoint is not valid.")
            return matchCheckpoint(checkpoint, definition)
        }

        // A legacy key equal to the current key is skipped, since that row was just read; a null
        // legacy key or a missing row goes to the fallback.
        val legacyRow = legacyKey?.takeIf { it != key }?.let { dao.loadSession(it) } ?: return loadFallback(definition)
        val checkpoint = decodeRow(legacyRow)
            ?: return CheckpointRejected("WF_CHECKPOINT_CORRUPT", "The legacy checkpoint row is not valid.")
        // The legacy checkpoint is copied under the current key before matching, so it is copied
        // even when the definition does not match.
        saveCheckpoint(checkpoint)
        return matchCheckpoint(checkpoint, definition)
    }

    private suspend fun loadFallback(
        definition: WorkflowDefinition
    ): CheckpointResult {
        val dependency = fallback
        if (dependency != null) {
            val result = dependency.load(definition)
            // Only Loaded results are saved; a rejection is returned without being stored.
            if (result is Loaded) saveCheckpoint(result.checkpoint)
            when (result) {
                is Loaded -> return result
                is CheckpointRejected -> return result
                else -> Unit
            }
        }
        // Reached with no fallback, or when the fallback returns neither Loaded nor a rejection.
        return CheckpointResult.Absent
    }

    suspend fun saveCheckpoint(checkpoint: RunCheckpoint) {
        // The row is stored under this store's key, not under any id held in the checkpoint, and
        // its timestamp is the save time.
        val checkpointRow = AgentWorkflowCheckpointEntity(checkpoint.revision, checkpoint.definitionVersion, System.currentTimeMillis(), key, checkpoint.definitionId, json.encodeRun(checkpoint))
        // Persisting is best effort; only cancellation is propagated.
        try {
            transactions.runInDatabase {
                dao.insertSession(checkpointRow)
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine still stops the caller.
            throw e
        } catch (e: Throwable) {
        }
    }

    companion object {
        /** Re-entry of loadCheckpoint by its shrunk frame (LoadCheckpointContinuation); Kotlin runs its own frames, so this is never reached. */
        @JvmStatic
        fun loadCheckpoint(store: CheckpointStore, checkpoint: RunCheckpoint?, frame: Any?): Any? =
            throw IllegalStateException("loadCheckpoint was resumed without having been started")

        private val keyPattern = Regex("^[A-Za-z0-9_-]{1,96}$")

        private fun decodeRow(row: AgentWorkflowCheckpointEntity): RunCheckpoint? =
            runCatching { json.parseCheckpoint(row.payloadJson) }.getOrNull()

        private fun matchCheckpoint(
            checkpoint: RunCheckpoint,
            definition: WorkflowDefinition
        ): CheckpointResult = if (checkpoint.definitionId == definition.definitionId && checkpoint.definitionVersion == definition.version) {
            Loaded(checkpoint)
        } else {
            CheckpointRejected("WF_CHECKPOINT_MISMATCH", "The stored checkpoint belongs to another definition version.")
        }
    }
}
