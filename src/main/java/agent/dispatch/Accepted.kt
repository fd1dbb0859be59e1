package agent.dispatch

/**
 * An invocation step that was accepted (InvocationGateTask, InvocationSettleTask): the other case
 * of RejectionOutcome beside Rejection. It carries nothing, so there is one instance.
 */
object Accepted : RejectionOutcome
