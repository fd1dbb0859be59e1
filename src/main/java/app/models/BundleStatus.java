package app.models;

/** Whether a QAIRT model bundle on disk can be loaded: ready, missing required parts, or unreadable. */
public enum BundleStatus {
    READY,
    INCOMPLETE,
    INVALID
}
