package app.imageengine;

/**
 * Left from DownloadStatus, the first commit's other name of DownloadState (the two enums are joined into DownloadState):
 * only the hand-over ModelManagerPage still calls, now the stage itself. Goes when that call is dropped.
 */
public final class DownloadStatus {
    private DownloadStatus() {
    }

    public static DownloadState from(DownloadState state) {
        return state;
    }
}
