/*
 * Named-argument forms of the run results WorkflowLauncher and WorkflowScheduleStep build (the Java
 * constructors take positional arguments only). `events` are the run's node outcomes (the Java
 * classes' outcomes). The leading Unit parameter keeps positional calls on the constructors.
 */
package workflow4

fun RejectedRunStart(named: Unit = Unit, runId: String?, errorCode: String, safeMessage: String): RejectedRunStart =
    RejectedRunStart(runId, errorCode, safeMessage)

fun CompletedRun(named: Unit = Unit, runId: String, events: List<Any?>, outputs: Map<*, *>): CompletedRun =
    CompletedRun(runId, events, outputs)

fun FailedRun(named: Unit = Unit, runId: String, errorCode: String, safeMessage: String, events: List<Any?>): FailedRun =
    FailedRun(runId, errorCode, safeMessage, events)

/** The file checkpoint store under the launcher's name. */
typealias WorkflowCheckpointStore = ManifestDependency

/** The launcher's suspended run: [approval] is the node suspension the run waits on. */
fun SuspendedRun(named: Unit = Unit, runId: String, approval: workflow3.NodeSuspension, events: List<Any?>): SuspendedRun =
    SuspendedRun(runId, approval, events)

/** A run the graph runner refuses before anything executes: a stable code and a safe message. */
typealias WorkflowNodeReporter = RejectedOutcome
