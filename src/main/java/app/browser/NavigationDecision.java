package app.browser;

/**
 * Whether a navigation is allowed or blocked.
 */
public interface NavigationDecision {
}
