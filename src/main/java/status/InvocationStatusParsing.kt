/*
 * Reading a stored invocation status (worked out from InvocationGateTask and InvocationSettleTask,
 * which read agent_invocations.status before a guarded update).
 */
package status

import agent.InvocationStatus

/**
 * The status a stored name stands for. A name no status has means the row is corrupt and throws,
 * so no state change is ever decided from it.
 */
fun parseInvocationStatus(stored: String): InvocationStatus =
    InvocationStatus.values().firstOrNull { it.name == stored }
        ?: throw IllegalStateException("Stored invocation status '$stored' is not a known status.")
