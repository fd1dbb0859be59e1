package app.browser;

/**
 * A browser action that opens a new tab; a {@link BrowserAction}.
 */
public interface StepKind extends Action {
}
