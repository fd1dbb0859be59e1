/*
 * Suspending forms of the Java members the agent4 tasks call as suspend functions (RuntimeService's
 * task package operations, WorkflowRunPort.unavailableRun): each hands on to the Java member with a
 * frame over the caller's continuation.
 */
package app.agent4

import agent.awaitJavaFrame
import app.agent2.RuntimeService
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun RuntimeService.saveToDownloads(taskId: Any?): Any? = awaitJavaFrame { saveToDownloads(taskId, it) }

suspend fun RuntimeService.importTask(source: Any?): Any? = awaitJavaFrame { importTask(source, it) }

/** WorkflowIdLambda is the frame unavailableRun resumes: it returns the receipt or rethrows a failure. */
suspend fun WorkflowRunPort.unavailableRun(workflowId: String, expectedVersion: Long): Any? =
    suspendCoroutineUninterceptedOrReturn { c -> unavailableRun(workflowId, expectedVersion, WorkflowIdLambda(c)) }
