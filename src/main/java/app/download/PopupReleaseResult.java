package app.download;

/** What closing a popup window did to its session: released it now, found it released already, or found none handed off. */
public enum PopupReleaseResult {
    RECORDED,
    ALREADY_RELEASED,
    NOT_HANDED_OFF;
}
