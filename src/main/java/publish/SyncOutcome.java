package publish;

/**
 * What syncing a directory to storage came to (app.payload.DiscardPopupTask and its cases). Worked
 * out from TaggedHolder.openCache, which returns Fsyncer.syncDirectory's result as it.
 */
public interface SyncOutcome extends app.payload.SyncResult {
}
