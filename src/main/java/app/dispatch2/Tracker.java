package app.dispatch2;

/**
 * A visited node of app.agent.ui2.SwitchLambda's default kind (a traversal that stops at the first match): matches
 * answers whether it matches the filter looked for.
 */
public interface Tracker {
    boolean matches(filters.ItemFilter filter);
}
