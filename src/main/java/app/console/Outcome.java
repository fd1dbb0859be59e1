package app.console;

/**
 * The outcome of a console operation: succeeded, failed, or rejected with a reason; a
 * {@link CommandResult}.
 */
public sealed interface Outcome extends CommandResult permits Succeeded, RejectedWithReason, FailedResult {
}
