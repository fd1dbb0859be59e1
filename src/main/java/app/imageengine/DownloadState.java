package app.imageengine;

/** Where one model download stands: waiting, running (DOWNLOADING while bytes arrive), paused, done or failed. */
public enum DownloadState {
    QUEUED,
    DOWNLOADING,
    RUNNING,
    PAUSED,
    DONE,
    FAILED
}
