package app.imageengine;

/** Where a model download stands. */
public enum DownloadStatus {
    QUEUED,
    RUNNING,
    PAUSED,
    DONE,
    FAILED;

    /**
     * The same stage from the UI state's DownloadState (the two enums hold one download's stage under two names):
     * DOWNLOADING, bytes arriving, is RUNNING here; every other stage has the same name.
     */
    public static DownloadStatus from(DownloadState state) {
        if (state == null) {
            return null;
        }
        return state == DownloadState.DOWNLOADING ? RUNNING : valueOf(state.name());
    }
}
