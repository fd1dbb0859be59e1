package app.console;

/**
 * The console's answer about recovery: actionable steps, or unavailable.
 */
public interface ConsoleOutcome {
}
