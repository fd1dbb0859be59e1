/*
 * Records of an artifact write (worked out from app.agent2.writeArtifact2Coroutine): the staging
 * journal entry of one commit.
 */
package agent

/** One staged commit: its ids, staging file, target path, the hash it may overwrite, and the new content's hash and size. */
data class StagingEntry(
    val commitId: String,
    val invocationId: String,
    val artifactId: String,
    val stagingPath: String,
    val targetLogicalPath: String,
    val expectedOldHash: String?,
    val newHash: String,
    val newSizeBytes: Int,
    val createdAt: Long,
)
