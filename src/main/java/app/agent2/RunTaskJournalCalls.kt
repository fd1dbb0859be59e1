/*
 * Suspending reads of one run and one task row, as AgentTaskController.persistFrozenCommand looks
 * them up by id: the run through TransactionRunner2's run query, the task through the store's
 * task query (ChatStoreOperation kind 13, as CancelledException reads it).
 */
package app.agent2

import agent.awaitJavaFrame
import app.inference.ModelUtils

/** The stored run [runId], or null. */
suspend fun TransactionRunner2.find(runId: String): AgentRunEntity? =
    awaitJavaFrame { runInTransaction(runId, it) } as AgentRunEntity?

/** The stored task [taskId], or null. */
suspend fun TaskDao.find(taskId: String): TaskEntity? =
    awaitJavaFrame { ModelUtils.runTransactionSuspend(database, true, false, ChatStoreOperation(taskId, 13), it) } as TaskEntity?
