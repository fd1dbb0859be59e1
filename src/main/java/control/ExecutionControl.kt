package control

import java.util.concurrent.atomic.AtomicBoolean

/** The cancellation flag of one tool run (AgentTaskController.executeTool checks it before it starts). */
class ExecutionControl {
    @JvmField
    val cancelled: AtomicBoolean = AtomicBoolean(false)

    fun cancel() {
        cancelled.set(true)
    }
}
