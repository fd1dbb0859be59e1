package app.console;

/**
 * The pnpm operation a plugin command runs.
 */
public enum ActionTarget {
    REMOVE
}
