package app.chat3;

/** Where a browser task stands: searching for sources, waiting for the user to confirm a navigation, navigating, blocked, failed, completed or cancelled (the last four are final). */
public enum BrowserTaskPhase {
    SEARCHING,
    AWAITING_CONFIRMATION,
    NAVIGATING,
    BLOCKED,
    FAILED,
    COMPLETED,
    CANCELLED
}
