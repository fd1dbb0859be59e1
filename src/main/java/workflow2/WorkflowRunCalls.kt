/*
 * The calls WorkflowViewModel makes on its ports and labels, as suspending Kotlin forms of the Java
 * members behind them (worked out from WorkflowViewModel and app.agent4.WorkflowRunPort: execute lists
 * the recipes, unavailableRun starts a run and answers its receipt).
 */
package workflow2

import agent.awaitJavaFrame
import app.agent4.WorkflowRunPort
import app.agent4.unavailableRun
import app.inference.AppUtils

/** The port's recipe list: app.agent4.LoadedRecipes or RejectedList. */
internal suspend fun WorkflowRunPort.execute(): Any? = awaitJavaFrame { execute(it) }

/** Starts [definitionId] at [version] through the port; the receipt it answers. */
internal suspend fun WorkflowRunPort.startRun(definitionId: String, version: Long): WorkflowRunReceipt? =
    unavailableRun(definitionId, version) as WorkflowRunReceipt?

/** The screen's first state: nothing loaded, nothing selected, nothing running. */
internal fun WorkflowRunState(): WorkflowRunState =
    WorkflowRunState(false, emptyList<Any>(), null, null, false, emptyList<Any>(), null, false, null, null, null, null)

/** This time of day as HH:mm:ss. */
internal fun Long.formatClockTime(): String = AppUtils.formatClockTime(this)

/** How long before this moment [thenMillis] was ("刚刚", minutes, hours, days). */
internal fun Long.formatTimeAgo(thenMillis: Long): String = AppUtils.formatTimeAgo(this, thenMillis)

/** At most [maxChars] characters of this text. */
internal fun String.truncate(maxChars: Int): String = take(maxChars)
