package app.ui2;

/** The phase of the model hub's current download within a running transfer: waiting, moving bytes, or finished. */
public enum DownloadState {
    QUEUED,
    DOWNLOADING,
    COMPLETED
}
