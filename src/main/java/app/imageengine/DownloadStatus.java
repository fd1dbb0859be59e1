package app.imageengine;

/** Where a model download stands. */
public enum DownloadStatus {
    QUEUED,
    RUNNING,
    PAUSED,
    DONE,
    FAILED
}
