package app.console;

/**
 * The console command handler's answer to a command: rejected with a message, pending a
 * permission, or a failure that may be retried; a {@link CommandResult}.
 */
public interface AgentRunOutcome extends CommandResult {
}
