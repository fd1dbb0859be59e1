package app.payload;

/**
 * The outcome of flushing a payload file or directory to storage: Failed with its detail, or UnsupportedResult.
 */
public interface DiscardPopupTask extends FsyncResult, publish.SyncOutcome {
}
