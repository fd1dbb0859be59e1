package app.ui2;

/** Where a model file's download is: waiting, running, or done (its name is saved and read back with valueOf). */
public enum DownloadPhase {
    QUEUED,
    DOWNLOADING,
    COMPLETED
}
