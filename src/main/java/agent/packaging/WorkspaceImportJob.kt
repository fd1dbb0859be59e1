/*
 * Two suspend function objects. WorkspaceImportJob rejects a package whose workspace or task id is
 * already stored, then saves the workspace, the task and each artifact in that order.
 * LockedRunnerCall passes the started state's GPU offload value to the runner while holding a
 * shared mutex, so calls that share that mutex run one at a time.
 */
package agent.packaging

import app.agent2.AgentArtifactEntity
import app.agent2.TaskEntity
import app.agent2.WorkspaceEntity
import app.agent2.findTask
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import agent.AgentTask
import agent.RunResult
import org.mozilla.gecko.process.r_2
import agent.runtime.Started

/**
 * Stores an imported workspace, its task and artifacts.
 * Fails if the workspace id or the task id is already taken.
 */
class WorkspaceImportJob(
    private val importer: AgentPackageImporter,
    private val packageInfo: AgentImportedTaskPackage,
    private val task: AgentTask,
    private val items: ArrayList<AgentArtifactEntity>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val daos = importer.daos
        // Both id checks run before any save, so a duplicate id throws without writing the
        // workspace, task or artifacts.
        if (daos.workspace.workspace(packageInfo.workspaceId) != null) {
            throw AgentPackageException(ExportErrorCode.PERSISTENCE_FAILED, "imported workspace id already exists")
        }
        if (daos.task.findTask(packageInfo.taskId) != null) {
            throw AgentPackageException(ExportErrorCode.PERSISTENCE_FAILED, "imported task id already exists")
        }
        daos.workspace.saveWorkspace(
            WorkspaceEntity(
                1,
                packageInfo.createdAtMillis,
                packageInfo.updatedAtMillis,
                packageInfo.workspaceId,
                packageInfo.displayTitle,
                packageInfo.workspaceId,
            ),
        )
        // The task takes its title from the package's display title rather than from the task, and
        // leaves three fields null.
        daos.task.saveTask(
            TaskEntity(
                task.taskId,
                task.workspaceId,
                task.goal,
                packageInfo.displayTitle,
                task.lifecycle.name,
                task.lastRunId,
                task.displayStatus.name,
                task.revision,
                task.createdAtMillis,
                task.updatedAtMillis,
                null,
                null,
                null,
                task.schemaVersion,
            ),
        )
        // Artifacts are saved one by one after the workspace and task exist; a failure partway
        // leaves the earlier ones stored.
        items.forEach { importer.daos.artifact.saveArtifactWithRefs(it) }
    }
}

/** Runs the runner with the started state's GPU offload info while holding the mutex. */
class LockedRunnerCall(
    private val mutex: Mutex,
    private val runner: r_2,
    private val started: Started,
) : suspend () -> RunResult {
    override suspend fun invoke(): RunResult =
        mutex.withLock {
            // A null offload value throws IllegalArgumentException before the runner is called,
            // and withLock still releases the mutex.
            runner.T(requireNotNull(started.gpuOffload))
        }
}
