package app.imageengine;

/**
 * Where one model download stands: waiting, running, paused, done or failed. The first commit names this one stage
 * under two names, DownloadState and (ModelHubUiState, EnumSwitchMaps, ImageActionHandler) DownloadStatus: all now
 * read this enum, in EnumSwitchMaps' ordinal order.
 */
public enum DownloadState {
    QUEUED,
    RUNNING,
    PAUSED,
    DONE,
    FAILED
}
