/*
 * The agent store's path checks under the name the importer (GeckoUtils), the workspace search
 * (FileGrepTask) and the artifact writer (ArtifactWriteCoroutine) use; ArtifactPaths does the work.
 */
package app.agent2

import java.io.File
import java.io.IOException

object PathGuard {
    /** Fails with InvalidAgentStateException unless value is a valid stable id for fieldName. */
    @JvmStatic
    fun validateId(value: String, fieldName: String) {
        ArtifactPaths.validateName(value, fieldName)
    }

    /** validateId under the artifact writer's name. */
    @JvmStatic
    fun checkName(value: String, fieldName: String) {
        ArtifactPaths.validateName(value, fieldName)
    }

    /** The task's directory under agentRoot, created when asked and missing. */
    @JvmStatic
    @Throws(IOException::class)
    fun taskDirectory(agentRoot: File, workspaceId: String, taskId: String, createIfMissing: Boolean): File =
        ArtifactPaths.taskRoot(agentRoot, workspaceId, taskId, createIfMissing)

    @JvmStatic
    @Throws(IOException::class)
    fun taskRoot(agentRoot: File, workspaceId: String, taskId: String, createIfMissing: Boolean): File =
        ArtifactPaths.taskRoot(agentRoot, workspaceId, taskId, createIfMissing)

    /** The normalized logical path; with [allowArtifacts] a bare root ("inputs", "artifacts") is accepted too. */
    @JvmStatic
    fun validatePath(raw: String, allowArtifacts: Boolean = false): String =
        ArtifactPaths.validatePath(ArtifactPaths.INSTANCE, raw, allowArtifacts)

    /** A logical path that names a file (a bare root is rejected). */
    @JvmStatic
    fun validateFilePath(raw: String): String = ArtifactPaths.validatePath(ArtifactPaths.INSTANCE, raw, false)

    @JvmStatic
    @Throws(IOException::class)
    fun resolveSafePath(taskRoot: File, logicalPath: String): File = ArtifactPaths.resolveSafePath(taskRoot, logicalPath)

    @JvmStatic
    fun relativePath(root: File, file: File): String = ArtifactPaths.relativePath(root, file)
}
