package agent.dispatch

/**
 * An agent command refused with a stable code and a message safe to show (worked out from
 * TaskService.loadRunContext and CommandContinuation, which throw it for an invalid state or an
 * idempotency conflict). Thrown inside the command's transaction, it rolls the command back.
 */
class CommandException(
    val code: String,
    val safeMessage: String,
) : IllegalStateException(safeMessage)
