package dsh.status

import dsh.model.TrialErrorKind

/**
 * A trial's status as agent.runtime.TaskSuspendLambda kind 14 updates it after a stop: the pending request
 * and the active session token are cleared, and the status moves to the released or failed phase. Nothing
 * builds kind 14 and no trial controller keeps such a status (the task's `controller.status` refuses), so
 * this is a plain holder of those values.
 */
class TrialStatus {
    var pendingRequest: Any? = null
    var activeToken: Any? = null
    var phase: TrialErrorKind? = null
    var detail: String? = null
    val transitions = Transitions()

    fun moveTo(next: Transition) {
        phase = next.phase
        detail = next.detail
    }

    /** A phase change: released is STOPPED, failed is FAILED with its detail. */
    class Transition(val phase: TrialErrorKind, val detail: String?)

    class Transitions {
        fun released(): Transition = Transition(TrialErrorKind.STOPPED, null)

        fun failed(detail: String): Transition = Transition(TrialErrorKind.FAILED, detail)
    }
}
