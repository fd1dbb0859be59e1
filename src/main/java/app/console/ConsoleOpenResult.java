package app.console;

/**
 * The result of opening a console session: opened, or refused.
 */
public interface ConsoleOpenResult {
}
