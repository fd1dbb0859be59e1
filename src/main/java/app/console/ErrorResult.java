package app.console;

/**
 * An error answer of the console: rejected with a code, or unavailable.
 */
public interface ErrorResult {
}
