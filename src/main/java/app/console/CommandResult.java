package app.console;

/**
 * The console command handler's answer to a command. The answers implement it under the names
 * {@link AgentRunOutcome} and {@link Outcome}, which extend it.
 */
public interface CommandResult {
}
