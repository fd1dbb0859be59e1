package mapping

import agent.ApprovalState

/**
 * The approval state a stored approval row's status names (the constant's name, as the row is
 * written). Worked out from the approval steps of workflow, which turn an AgentApprovalEntity's
 * status into an Approval's state; a name that is no state is a corrupt row and is refused.
 */
fun String.toApprovalState(): ApprovalState =
    ApprovalState.values().firstOrNull { it.name == this }
        ?: throw IllegalArgumentException("unknown approval status: $this")
