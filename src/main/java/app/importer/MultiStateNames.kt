/*
 * MultiStateContinuation's member-form call of WorkflowRegistry's static run mapper (Java's
 * WorkflowRegistry.toRun(registry, entry)).
 */
package app.importer

import workflow2.WorkflowRunHistoryEntry as WorkflowRunItem
import workflow4.WorkflowRunHistoryEntry

internal fun WorkflowRegistry.toRun(entry: WorkflowRunHistoryEntry): WorkflowRunItem = WorkflowRegistry.toRun(this, entry)
