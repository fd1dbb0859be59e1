package workflow2

private typealias WorkflowRunHistoryRowUiNew = WorkflowRunHistoryRowUi

/** Kotlin callers build a WorkflowRunHistoryRowUi with named arguments; the first parameter keeps positional calls on the constructor. */
fun WorkflowRunHistoryRowUi(named: Unit = Unit, runId: String?, status: RunStatus?, statusLabel: String?, triggerLabel: String?, timeLabel: String?, detailLabel: String?, errorCode: String?): WorkflowRunHistoryRowUi = WorkflowRunHistoryRowUiNew(runId, status, statusLabel, triggerLabel, timeLabel, detailLabel, errorCode)
