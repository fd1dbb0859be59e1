package app.payload;

/**
 * The outcome of flushing a file or directory to storage under the name DshHomeInstaller reads it
 * by; DiscardPopupTask, the type Fsyncer returns, is one (Synced, Failed or UnsupportedResult).
 */
public interface FsyncResult {
}
