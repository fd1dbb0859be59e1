package app.console;

/**
 * A tab of the maintenance console, in the order the tabs are shown (SortComparator orders them
 * by ordinal): one per projection the console builds (runtime, maintenance, capabilities,
 * diagnostics, account).
 */
public enum ConsoleSurface {
    RUNTIME,
    MAINTENANCE,
    CAPABILITIES,
    DIAGNOSTICS,
    ACCOUNT
}
