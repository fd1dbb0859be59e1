package lookups

import app.agent2.ARTIFACT_COLUMNS
import app.agent2.AgentStoredArtifact
import app.agent2.EntityMappers
import app.agent2.readArtifact
import app.inference.ModelUtils
import kotlinx.coroutines.CoroutineScope
import storage.Manifest

/**
 * Reads one artifact row by id from the artifact store's journal and maps it to its stored form
 * (record, storage ref, version, latest flag, commit id); null when the row is gone or belongs to
 * another task. Worked out from ArtifactExporter.buildExportPlan, which runs it on the store's
 * dispatcher for each committed artifact of the task and drops a null or no longer committed
 * answer. The last slot is the frame slot of the Java builders.
 */
class StoredArtifactLookup(
    private val artifactId: String,
    private val store: Manifest,
    private val taskId: String,
    private val workspaceId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> AgentStoredArtifact? {

    override suspend fun invoke(scope: CoroutineScope): AgentStoredArtifact? {
        val artifacts = store.daos.artifact
        val row = ModelUtils.runInTransaction(artifacts.codec, true, false, { connection: Any? ->
            val statement = (connection as n6.a_2).w0("SELECT $ARTIFACT_COLUMNS FROM agent_artifacts WHERE artifactId = ? LIMIT 1")
            try {
                statement.G(1, artifactId)
                if (statement.r0()) readArtifact(statement) else null
            } finally {
                statement.close()
            }
        }) as app.agent2.AgentArtifactEntity?
        if (row == null || row.taskId != taskId) {
            return null
        }
        return EntityMappers.toCommitRecord(row)
    }

    override fun toString(): String = "StoredArtifactLookup(artifactId=$artifactId, taskId=$taskId, workspaceId=$workspaceId)"
}
