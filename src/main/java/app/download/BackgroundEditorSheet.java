package app.download;

/**
 * What the DSH page does when the app comes back to the foreground: nothing, or reload the current
 * page. Worked out from app.restore.LifecycleCallback (ON_START: a loading web page that was in
 * the background for at least 30 seconds is reloaded).
 */
public enum BackgroundEditorSheet {
    NONE,
    RELOAD_CURRENT_PAGE
}
