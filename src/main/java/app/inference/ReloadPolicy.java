package app.inference;

/** Whether a runtime picks up new load settings by reloading on its own, or needs an explicit reload. */
public enum ReloadPolicy {
    AUTOMATIC,
    EXPLICIT_RELOAD_REQUIRED
}
