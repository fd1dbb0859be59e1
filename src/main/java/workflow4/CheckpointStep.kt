package workflow4

import app.agent2.AgentWorkflowCheckpointEntity
import workflow3.RunCheckpoint
import workflow3.encodeCheckpoint

/**
 * Writes the checkpoint row of one execution through its [CheckpointStore].
 */
class CheckpointStep internal constructor(
    private val task: CheckpointStore,
) {
    /** Stores [initial] only when no checkpoint row exists yet. */
    suspend fun seedIfAbsent(initial: RunCheckpoint) {
        val dao = task.dao
        val stored = dao.loadSession(task.key)
        // An existing row is never replaced here, even one with a lower revision, and no size
        // limit is applied.
        if (stored == null) {
            val encoded = encodeCheckpoint(initial)
            val entity = AgentWorkflowCheckpointEntity(
                initial.revision,
                initial.definitionVersion,
                task.clock(),
                task.key,
                initial.definitionId,
                encoded,
            )
            dao.upsert(entity)
        }
    }

    /**
     * Stores [offered] unless the stored checkpoint already has the same or a newer
     * revision. Returns whether [offered] was stored. A stored row that cannot be
     * decoded and an offered checkpoint above the size limit both fail.
     */
    suspend fun offerIfNewer(offered: RunCheckpoint): Boolean {
        val dao = task.dao
        val stored = dao.loadSession(task.key)
        if (stored != null) {
            // An undecodable row throws rather than being overwritten.
            val current = CheckpointStore.decodeCheckpoint(stored)
                ?: error("the stored checkpoint is corrupt")
            // Revisions must strictly increase. Re-offering the current revision is a no-op that
            // returns false.
            if (offered.revision <= current.revision) return false
        }
        val encoded = encodeCheckpoint(offered)
        // The limit is 524,288 bytes (512 KiB) of UTF-8, not characters. It is checked only after
        // the revision test, so stale offers return false without failing.
        if (encoded.toByteArray(Charsets.UTF_8).size > 524288) {
            error("the offered checkpoint is oversized")
        }
        val entity = AgentWorkflowCheckpointEntity(
            offered.revision,
            offered.definitionVersion,
            task.clock(),
            task.key,
            offered.definitionId,
            encoded,
        )
        dao.upsert(entity)
        return true
    }
}
