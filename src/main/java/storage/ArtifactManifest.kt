/*
 * What the artifact writer (app.agent2.writeArtifact2Coroutine) runs with: the agent root, the
 * journal DAOs behind its ledger, the id source, and the checks between its steps (the path's
 * committed content against the expected hash, free space, staying inside the task root,
 * cancellation, an already written file, the staging phase and the pending row's content).
 */
package storage

import agent.StagingPhase
import app.agent.admin.DispatchHolder
import app.agent2.AgentArtifactEntity
import app.agent2.AgentRepository
import app.agent2.ArtifactLedger
import app.agent2.InvalidAgentStateException
import app.agent2.JournalDaos
import app.agent2.updatePhases
import app.inference.ModelUtils
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import java.io.File
import java.net.URLConnection

class Manifest(
    @JvmField val root: File,
    @JvmField val daos: JournalDaos,
    /** The holder over the agent store that appends a commit's event (DispatchHolder.commitArtifact). */
    @JvmField val events: DispatchHolder,
    @JvmField val idGenerator: () -> String,
) {
    companion object {
        @JvmStatic
        fun getRoot(categories: Manifest): File = categories.root

        /** The ledger of the artifact rows and the commit journal. */
        @JvmStatic
        fun getFirstBytes(categories: Manifest): ArtifactLedger = ArtifactLedger(AgentRepository(categories.daos, categories.events))

        /**
         * A null expected hash means create-only, a non-null one overwrite-only-that-content, as
         * runArtifactCommit checks it again at commit time.
         */
        @JvmStatic
        fun checkPrecondition(categories: Manifest, current: AgentArtifactEntity?, expectedOldHash: String?) {
            val problem = when {
                expectedOldHash == null && current != null -> "logical path already has a committed artifact"
                expectedOldHash != null && current == null -> "logical path has no committed artifact to overwrite"
                expectedOldHash != null && current!!.sha256 != expectedOldHash -> "logical path content changed since the command was frozen"
                else -> null
            }
            if (problem != null) {
                throw InvalidAgentStateException("STORAGE_PRECONDITION_CHANGED", problem)
            }
        }

        /** The agent root's volume must have room for [size] more bytes. */
        @JvmStatic
        fun reserveSpace(categories: Manifest, workspaceId: String, taskId: String, size: Int) {
            val usable = FreeSpaceProbe(0).invoke(categories.root) as Long
            if (usable < size.toLong()) {
                throw InvalidAgentStateException("STORAGE_NO_SPACE", "not enough free space for artifact $workspaceId/$taskId")
            }
        }

        /** The media type of a path by its file name (application/octet-stream when unknown). */
        @JvmStatic
        fun contentTypeOf(categories: Manifest, path: String): String {
            val name = path.substringAfterLast('/').lowercase()
            return when (name.substringAfterLast('.', "")) {
                "md", "markdown" -> "text/markdown"
                "json" -> "application/json"
                "csv" -> "text/csv"
                "txt", "log" -> "text/plain"
                else -> URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream"
            }
        }

        /** [file] must lie inside [root] once links are resolved. */
        @JvmStatic
        fun checkInsideRoot(categories: Manifest, root: File, file: File) {
            if (!file.canonicalFile.toPath().startsWith(root.canonicalFile.toPath())) {
                throw InvalidAgentStateException("STORAGE_ARTIFACT_COMMIT", "artifact path escapes the task root")
            }
        }

        /** Stops here when the write's coroutine was cancelled. */
        @JvmStatic
        suspend fun checkpoint(categories: Manifest) {
            currentCoroutineContext().ensureActive()
        }

        /** Whether [file] already holds exactly [size] bytes with SHA-256 [hash]. */
        @JvmStatic
        fun fileMatches(categories: Manifest, file: File, hash: String, size: Int): Boolean =
            file.isFile && file.length() == size.toLong() && app.hashing.sha256Of(file) == hash

        /** Moves the commit's journal row to [phase] from any earlier phase. */
        @JvmStatic
        suspend fun updatePhase(categories: Manifest, commitId: String, phase: StagingPhase, at: Long) {
            val earlier = StagingPhase.values().filter { it.ordinal < phase.ordinal && it != StagingPhase.COMMITTED }.map { it.name }
            categories.daos.artifactCommit.updatePhases(commitId, phase.name, at, earlier + phase.name)
        }

        /** Writes the content's hash, size and version on the artifact's pending row. */
        @JvmStatic
        suspend fun encodeArtifact(
            categories: Manifest,
            artifactId: String,
            artifactPath: String,
            contentHash: String,
            size: Int,
            revision: Long,
        ) {
            ModelUtils.runInTransaction(categories.daos.artifact.codec, false, true, { connection: Any? ->
                AgentSql.execute(
                    connection,
                    "UPDATE agent_artifacts SET sha256 = ?, sizeBytes = ?, version = ? WHERE artifactId = ? AND relativePath = ? AND commitState = ?",
                    contentHash, size, revision, artifactId, artifactPath, agent.ArtifactStatus.PREPARING.name,
                )
            })
        }
    }
}
