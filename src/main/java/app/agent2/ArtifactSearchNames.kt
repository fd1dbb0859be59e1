/*
 * What the workspace search (FileGrepTask) calls on its TaskHandler (primary: the agent root
 * directory; secondary: the DispatchHolder over the agent store) and on the stored artifacts,
 * under the names it uses.
 */
package app.agent2

import agent.AgentArtifact
import app.agent.admin.DispatchHolder
import app.agent.admin.TaskHandler
import java.io.File
import java.nio.file.Files

/** An artifact's logical path in its task. */
internal val AgentArtifact.path: String get() = relativePath

internal fun TaskHandler.getPrimary(): File = primary as File

internal fun TaskHandler.getSecondary(): Any? = secondary

/** A tool input the search rejects (TOOL_INPUT_INVALID, as ArtifactPaths reports path problems). */
internal fun TaskHandler.invalidInput(message: String): InvalidAgentStateException =
    InvalidAgentStateException("TOOL_INPUT_INVALID", message)

/** [value] must lie in 1..[max]. */
internal fun TaskHandler.checkInRange(value: Int, max: Int, name: String) {
    if (value < 1 || value > max) {
        throw invalidInput("$name must be in 1..$max")
    }
}

/** Whether a logical path lies under "artifacts", whose files are read through the artifact store. */
internal fun TaskHandler.isArtifactsPath(logicalPath: String): Boolean =
    logicalPath == "artifacts" || logicalPath.startsWith("artifacts/")

/**
 * Adds the regular files under [start] to [out], in name order per directory. Symbolic links are
 * not followed and the artifacts directory is left out (its files are read through the store).
 */
internal fun TaskHandler.collectFiles(artifactsDir: File, start: File, out: MutableList<File>) {
    val children = start.listFiles() ?: return
    for (child in children.sortedWith(SortComparator(0))) {
        if (Files.isSymbolicLink(child.toPath()) || child.canonicalFile == artifactsDir.canonicalFile) {
            continue
        }
        if (child.isDirectory) {
            collectFiles(artifactsDir, child, out)
        } else if (child.isFile) {
            out.add(child)
        }
    }
}

/**
 * The stored file of [artifact] under [root], reported under the artifact's logical path. The file
 * must stay inside the task root; a missing file is an error unless [allowMissingFile] (it then
 * reads as empty).
 */
internal fun TaskHandler.openArtifactFile(root: File, artifact: AgentStoredArtifact, allowMissingFile: Boolean): FileEntry {
    val file = PathGuard.resolveSafePath(root, artifact.storageRef)
    if (!file.isFile && !allowMissingFile) {
        throw InvalidAgentStateException("STORAGE_CORRUPTION", "artifact file is missing")
    }
    return FileEntry(file, artifact.artifact.relativePath)
}

/**
 * The latest committed artifacts of [taskId], newest first, at most [limit]
 * (the holder's primary is the agent store).
 */
internal suspend fun DispatchHolder.listRecent(taskId: String, limit: Int): List<AgentStoredArtifact> {
    require(limit in 1..10000) { "limit must be in 1..10000" }
    val artifacts = (primary as storage.AgentStore).artifactDao
    val rows = core.DbCalls.performSuspending(artifacts.db, true, false, { connection: Any? ->
        storage.AgentSql.query(
            connection,
            "SELECT ${storage.ArtifactRow.COLUMNS} FROM agent_artifacts WHERE taskId = ? AND commitState = 'COMMITTED' " +
                "AND isLatest = 1 ORDER BY createdAt DESC LIMIT ?",
            taskId, limit,
        ) { storage.ArtifactRow.read(it) }
    }) as List<*>
    return rows.map { storage.ArtifactMapper.toRecord(it as storage.ArtifactRow) }
}
