/*
 * Writes one artifact's bytes into a session's task root as a staged commit tracked by a ledger,
 * and turns every outcome into an AgentRecipe. The input is checked and hashed first. A staging
 * row and version record are then inserted, the bytes go to a staging file, and that file is moved
 * atomically to an immutable version file. The phase is set to STAGED and then RENAMED before
 * finalizeCommit runs, with Manifest.checkpoint calls between the steps. The local stagedCommitId
 * links the happy path to the catch blocks: once it is set, any caught exception marks that commit
 * failed before a Failure is returned.
 */
package app.agent2

import agent.AgentArtifact
import agent.AgentWriteResult
import agent.AgentRecipe
import agent.Failure
import agent.StagingEntry
import agent.StagingPhase
import agent.Success
import files.FileOps
import storage.Manifest
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.security.MessageDigest

suspend fun writeArtifact2Coroutine(
    requestedPath: String,
    expectedOldHash: String?,
    policyVersion: Long,
    plannedWriteId: String,
    content: ByteArray,
    categories: Manifest,
    agentInstanceId: String,
    sessionId: String,
): AgentRecipe {
    // Set once the staging row is stored; from then on a failure marks that commit as failed.
    var stagedCommitId: String? = null
    // Each check below throws InvalidAgentStateException, which ends up as a non-retryable Failure
    // carrying the exception's own category.
    return try {
        val artifactPath = PathGuard.validateFilePath(requestedPath)
        if (!artifactPath.startsWith("artifacts/")) {
            throw InvalidAgentStateException("TOOL_INPUT_INVALID", "artifact writes must target artifacts/")
        }
        if (artifactPath == "artifacts/.versions" || artifactPath.startsWith("artifacts/.versions/")) {
            throw InvalidAgentStateException("TOOL_INPUT_INVALID", "internal artifact path")
        }
        // Requires the same form that contentHash takes below, 64 lowercase hex characters, so the
        // two can be compared as plain strings.
        if (expectedOldHash != null && !expectedOldHash.matches(Regex("^[0-9a-f]{64}$"))) {
            throw InvalidAgentStateException("TOOL_INPUT_INVALID", "expectedOldHash must be a lowercase SHA-256 or null")
        }
        if (policyVersion <= 0) {
            throw InvalidAgentStateException("TOOL_INPUT_INVALID", "policyVersion must be positive")
        }
        PathGuard.checkName(plannedWriteId, "invocationId")
        // The limit is inclusive: 32768 bytes passes and 32769 is rejected.
        if (content.size > 32768) {
            throw InvalidAgentStateException("TOOL_INPUT_INVALID", "artifact content exceeds 32768 bytes")
        }
        // The %02x format gives two hex digits for each digest byte, negative ones included (byte
        // -1 gives "ff", byte 10 gives "0a"). The 32-byte digest therefore always becomes 64
        // characters.
        val contentHash = MessageDigest.getInstance("SHA-256")
            .digest(content)
            .joinToString("") { byte -> "%02x".format(byte) }
        val root = PathGuard.taskRoot(Manifest.getRoot(categories), agentInstanceId, sessionId, true)
        val ledger = Manifest.getFirstBytes(categories)
        val current = ledger.loadCommittedRun(sessionId, artifactPath)
        // The precondition is checked against the committed state loaded just above, before any
        // space is reserved or any id is generated.
        Manifest.checkPrecondition(categories, current, expectedOldHash)
        Manifest.reserveSpace(categories, agentInstanceId, sessionId, content.size)
        val artifactId = categories.idGenerator()
        val commitId = categories.idGenerator()
        PathGuard.checkName(artifactId, "artifactId")
        PathGuard.checkName(commitId, "commitId")
        val revision = ledger.nextRevision(sessionId, artifactPath)
        // With artifactId "a1" and commitId "c9", this gives "artifacts/.versions/a1_c9.blob".
        val versionPath = "artifacts/.versions/" + artifactId + "_" + commitId + ".blob"
        val createdAt = System.currentTimeMillis()
        val artifact = AgentArtifact(
            content.size.toLong(),
            createdAt,
            artifactId,
            sessionId,
            plannedWriteId,
            artifactPath,
            Manifest.contentTypeOf(categories, artifactPath),
            contentHash,
        )
        val version = ArtifactVersion(artifact, versionPath, revision, false, commitId)
        val staging = StagingEntry(
            commitId,
            plannedWriteId,
            artifactId,
            "staging/$commitId.part",
            artifactPath,
            expectedOldHash,
            contentHash,
            content.size,
            createdAt,
        )
        // A false result means the commit id is already stored. The exception is thrown before
        // stagedCommitId is set, so a row this call did not insert is never marked failed.
        if (!ledger.insertStaging(staging, version)) {
            throw InvalidAgentStateException("STORAGE_ARTIFACT_COMMIT", "artifact commit id already exists")
        }
        stagedCommitId = commitId
        val stagingFile = File(root, staging.stagingPath)
        val versionFile = File(root, versionPath)
        Manifest.checkInsideRoot(categories, root, versionFile)
        Manifest.checkInsideRoot(categories, root, stagingFile)
        // The version file is checked before the staging file, so a retry whose blob already
        // exists moves straight to RENAMED without ever recording STAGED.
        Manifest.checkpoint(categories)
        // An immutable version file with the same content skips staging and rename.
        val alreadyCommitted = Manifest.fileMatches(categories, versionFile, contentHash, content.size)
        if (!alreadyCommitted) {
            // A staging file left by an earlier attempt with the same hash and size is reused
            // instead of rewritten.
            if (!Manifest.fileMatches(categories, stagingFile, contentHash, content.size)) {
                if (stagingFile.exists()) {
                    // Deletion is best-effort. Any error is swallowed, and the write below is
                    // still attempted.
                    runCatching {
                        if (stagingFile.exists()) {
                            stagingFile.delete()
                        }
                    }
                }
                // The hash returned by writeAndHash is compared with the hash of the in-memory
                // content, and any mismatch stops the commit before the phase advances.
                if (FileOps.writeAndHash(stagingFile, content) != contentHash) {
                    throw InvalidAgentStateException("STORAGE_ARTIFACT_COMMIT", "staged artifact hash mismatch")
                }
            }
            Manifest.checkpoint(categories)
            Manifest.updatePhase(categories, commitId, StagingPhase.STAGED, createdAt)
            Manifest.checkpoint(categories)
            val versionDir = versionFile.parentFile
                ?: throw InvalidAgentStateException("STORAGE_ARTIFACT_COMMIT", "immutable version directory is missing")
            if (!versionDir.isDirectory && !versionDir.mkdirs()) {
                throw InvalidAgentStateException("STORAGE_NO_SPACE", "cannot create immutable version directory")
            }
            // This runs after mkdirs, so a directory created just now is also checked before the
            // rename targets it.
            if (Files.isSymbolicLink(versionDir.toPath())) {
                throw InvalidAgentStateException("STORAGE_ARTIFACT_COMMIT", "immutable version directory is a symbolic link")
            }
            FileOps.moveAtomically(stagingFile, versionFile)
            FileOps.syncDirectory(versionDir)
            Manifest.checkpoint(categories)
        }
        Manifest.updatePhase(categories, commitId, StagingPhase.RENAMED, createdAt)
        Manifest.checkpoint(categories)
        Manifest.encodeArtifact(
            categories = categories,
            artifactId = artifactId,
            artifactPath = artifactPath,
            contentHash = contentHash,
            size = content.size,
            revision = revision,
        )
        val event = ActivityEvent(categories.idGenerator(), "artifact committed: $artifactPath", createdAt)
        // CommitRejected and CommitFailed are returned here, not thrown, so the catch blocks never
        // mark these commits failed.
        when (val outcome = ledger.finalizeCommit(commitId, version, createdAt, event)) {
            is CommitCommitted -> {
                Manifest.checkpoint(categories)
                // The staging file is removed only after a successful finalize. Errors are
                // ignored, so they cannot change the Success result.
                runCatching {
                    if (stagingFile.exists()) {
                        stagingFile.delete()
                    }
                }
                // The size and hash in the result come from the version that finalizeCommit
                // returned, not from the local values.
                Success(
                    AgentWriteResult(
                        outcome.version.artifact.sizeBytes,
                        artifactId,
                        artifactPath,
                        outcome.version.artifact.contentHash,
                    )
                )
            }
            is CommitRejected -> Failure(
                category = "STORAGE_PRECONDITION_CHANGED",
                message = outcome.message,
                retryable = true,
            )
            is CommitFailed -> Failure(
                category = "STORAGE_ARTIFACT_COMMIT",
                message = outcome.message,
                retryable = true,
            )
        }
    } catch (exc: InvalidAgentStateException) {
        // A fresh ledger handle is fetched here, and any failure of markFailed is swallowed so the
        // original error category is still returned.
        stagedCommitId?.let { commitId ->
            runCatching { Manifest.getFirstBytes(categories).markFailed(commitId, System.currentTimeMillis()) }
        }
        // Input and state errors are reported as non-retryable, unlike the two catch blocks below.
        Failure(
            category = exc.stateName,
            message = exc.message ?: "artifact write failed",
            retryable = false,
        )
    } catch (exc: AgentStateException) {
        stagedCommitId?.let { commitId ->
            runCatching { Manifest.getFirstBytes(categories).markFailed(commitId, System.currentTimeMillis()) }
        }
        // Both this branch and the IOException branch report STORAGE_ARTIFACT_COMMIT as retryable.
        Failure(
            category = "STORAGE_ARTIFACT_COMMIT",
            message = exc.message ?: "artifact write failed",
            retryable = true,
        )
    } catch (exc: IOException) {
        stagedCommitId?.let { commitId ->
            runCatching { Manifest.getFirstBytes(categories).markFailed(commitId, System.currentTimeMillis()) }
        }
        // Only the exception's simple class name is reported, for example "artifact file operation
        // failed: FileNotFoundException", and never its message.
        Failure(
            category = "STORAGE_ARTIFACT_COMMIT",
            message = "artifact file operation failed: ${exc::class.java.simpleName}",
            retryable = true,
        )
    }
}
