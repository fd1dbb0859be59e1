package app.diagnostics;

/** Whether a tuning profile may run; a BLOCKED profile names the action that unblocks it. */
public enum ActionCallback {
    ELIGIBLE,
    BLOCKED
}
