/*
 * The artifacts of a task as TaskService.excludeKnown reads them (each with its artifactId): the
 * runtime's artifact readers (AgentComponents.artifactCollector, AgentRuntimeHolder kind 7) list the
 * task's artifact rows the way their listArtifactIds does (StoreQuery(taskId, -1, 0) on the artifact
 * DAO), here as the artifacts themselves.
 */
package workflow

import agent.AgentArtifact
import app.agent.admin.AgentRuntimeHolder
import app.agent2.AgentArtifactEntity
import app.agent2.AgentModule
import app.agent2.EntityMappers
import app.agent2.StoreQuery
import app.inference.ModelUtils

/** The artifacts stored for task [taskId]. */
@Suppress("UNCHECKED_CAST")
internal fun AgentRuntimeHolder.mergeNamesWithDefaults(taskId: String): List<AgentArtifact> {
    val artifactDao = quaternary as AgentModule
    val rows = ModelUtils.runInTransaction(artifactDao.database, true, false, StoreQuery(taskId, -1, 0)) as Iterable<AgentArtifactEntity>
    return rows.map { EntityMappers.toCommitRecord(it).artifact }
}
