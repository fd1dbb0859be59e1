package app.ui2;

/** Where a download stands as the hub's rows show it; the same stages as the engine's DownloadState (EnumSwitchMaps maps PAUSED, DONE and FAILED). */
public enum DownloadUiStatus {
    QUEUED,
    RUNNING,
    PAUSED,
    DONE,
    FAILED
}
