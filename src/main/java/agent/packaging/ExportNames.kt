/*
 * The names ArtifactExporter's export plan uses for the package classes beside it (worked out from
 * ArtifactExporter.buildExportPlan and its saved frame PackageExportContinuation): the package
 * limits, a manifest entry and a staged artifact (entry + its file), the plan itself, the listed
 * artifact rows' short names, the stored artifact's record and file name, the task's committed
 * artifacts through the task reader, and the artifact store's dispatcher.
 */
package agent.packaging

import agent.AgentArtifact
import app.agent.admin.AgentRuntimeHolder
import app.agent2.AgentModule
import app.agent2.AgentArtifactEntity
import app.agent2.AgentStoredArtifact
import app.agent2.EntityMappers
import app.agent2.StoreQuery
import app.inference.ModelUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import storage.Manifest

typealias AgentPackageLimits = AgentTaskPackageLimits

typealias ManifestEntry = AgentPackageArtifactEntry

typealias StagedArtifact = SelectedArtifact

/** The artifacts an export writes, in manifest order, each with the file it is read from. */
data class ExportPlan(val entries: List<SelectedArtifact>)

internal val AgentArtifact.id: String get() = artifactId

internal val AgentArtifact.state: agent.ArtifactStatus get() = commitState

internal val AgentArtifact.path: String get() = relativePath

internal val AgentArtifact.size: Long get() = sizeBytes

internal val AgentArtifact.checksum: String get() = sha256

internal val AgentStoredArtifact.record: AgentArtifact get() = artifact

/** The stored file's name under the task directory. */
internal val AgentStoredArtifact.fileName: String get() = storageRef

/** Artifact file reads run on the IO pool. */
internal val Manifest.dispatcher: CoroutineDispatcher get() = Dispatchers.IO

/**
 * The task's committed, latest artifacts ordered by relative path (kind 7's artifact DAO, the same
 * query as AgentRuntimeHolder.listArtifactIds, without a row limit).
 */
internal suspend fun AgentRuntimeHolder.listArtifacts(taskId: String): List<AgentArtifact> {
    val artifactDao = quaternary as AgentModule
    @Suppress("UNCHECKED_CAST")
    val rows = ModelUtils.runInTransaction(artifactDao.database, true, false, StoreQuery(taskId, -1, 0)) as Iterable<AgentArtifactEntity>
    return rows.map { EntityMappers.toCommitRecord(it).artifact }
}
