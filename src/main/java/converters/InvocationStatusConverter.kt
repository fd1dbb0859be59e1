package converters

import agent.InvocationStatus
import status.parseInvocationStatus

/** Turns a stored invocation status back into an InvocationStatus (AgentTaskController, when it rebuilds a recorded invocation). */
object InvocationStatusConverter {
    /** A name no status has means the row is corrupt and throws (status.parseInvocationStatus). */
    @JvmStatic
    fun fromStored(stored: String): InvocationStatus = parseInvocationStatus(stored)
}
