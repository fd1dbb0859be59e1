package workflow2

private typealias WorkflowRunErrorUiNew = WorkflowRunErrorUi

/** Kotlin callers build a WorkflowRunErrorUi with named arguments; the first parameter keeps positional calls on the constructor. */
fun WorkflowRunErrorUi(named: Unit = Unit, code: String?, message: String?): WorkflowRunErrorUi = WorkflowRunErrorUiNew(code, message)
