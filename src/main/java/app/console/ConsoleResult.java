package app.console;

/**
 * The result of a console action: applied, failed or refused.
 */
public interface ConsoleResult {
}
