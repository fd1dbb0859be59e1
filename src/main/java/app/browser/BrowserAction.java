package app.browser;

/**
 * One browser tool call as BrowserRequestParser reads it (open, new tab, switch or close a tab,
 * snapshot, find, click, type, read, navigate, scroll). The actions implement it under the names
 * {@link Action}, {@link StepKind} and {@link DshBrowserTabAction}, which extend it.
 */
public interface BrowserAction {
}
