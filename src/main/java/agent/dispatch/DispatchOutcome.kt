package agent.dispatch

/**
 * What one outbox step (app.agent2's OutboxLeaseStep and OutboxSettleAction, run in the store's
 * transaction) came to: the entry was claimed for dispatch (DispatchReady) or written
 * (DispatchSuccess), the entry is busy or terminal and must wait (DispatchWait), there is nothing
 * to do (DispatchSkipped), or the step failed with a command error code and message.
 */
sealed interface DispatchOutcome

/** The claimed entry, ready to dispatch. */
data class DispatchReady(val entry: OutboxEntry) : DispatchOutcome

/** The entry as the step wrote it. */
data class DispatchSuccess(val entry: OutboxEntry) : DispatchOutcome

/** The step failed: code is a command error code (COMMAND_NOT_FOUND, COMMAND_INVALID_STATE ...). */
data class DispatchFailure(val code: String, val message: String) : DispatchOutcome

/** The entry is being dispatched or is terminal, or another owner holds its lease. */
object DispatchWait : DispatchOutcome

/** The entry is gone or unreadable; nothing to do. */
object DispatchSkipped : DispatchOutcome
