/*
 * The journal writes and reads WorkspaceImportJob makes while it stores an imported task package
 * (worked out from the job and from the Room DAOs JournalDaos groups): the importer is TaskImporter
 * (its daos are the journal's), a workspace row is read with ChatStoreOperation kind 15 and
 * inserted through TransactionRunner (ActionFunction kind 28), a task row is read with kind 13 and
 * inserted through TaskDao's adapter (ActionFunction kind 26), an artifact row is inserted through
 * the artifact DAO's insert adapter (AgentStoreDispatch, any kind but the upsert 0).
 */
package agent.packaging

import agent.awaitJavaFrame
import app.agent2.AgentArtifactEntity
import app.agent2.AgentStoreDispatch
import app.agent2.ChatStoreOperation
import app.agent2.CodecTriple
import app.agent2.TaskDao
import app.agent2.TaskEntity
import app.agent2.TransactionRunner
import app.agent2.WorkspaceEntity
import app.importer.ActionFunction
import app.inference.ModelUtils

/** The importer whose journal DAOs store an imported package. */
typealias AgentPackageImporter = TaskImporter

/** The agent_workspaces row of [workspaceId], or null. */
internal fun TransactionRunner.workspace(workspaceId: String): WorkspaceEntity? =
    ModelUtils.runInTransaction(database, true, false, ChatStoreOperation(workspaceId, 15)) as WorkspaceEntity?

/** Inserts [row] into agent_workspaces in one transaction. */
internal suspend fun TransactionRunner.saveWorkspace(row: WorkspaceEntity) {
    awaitJavaFrame { runInTransaction(row, it) }
}

/** Inserts [row] into agent_tasks in one transaction. */
internal suspend fun TaskDao.saveTask(row: TaskEntity) {
    awaitJavaFrame { ModelUtils.runTransactionSuspend(database, false, true, ActionFunction(26, this, row), it) }
}

/** Inserts [row] into agent_artifacts in one transaction. */
internal suspend fun CodecTriple.saveArtifactWithRefs(row: AgentArtifactEntity) {
    awaitJavaFrame { ModelUtils.runTransactionSuspend(codec, false, true, AgentStoreDispatch(this, row, 1), it) }
}
