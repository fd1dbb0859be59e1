package app.payload;

/**
 * What flushing a payload file or directory to storage came to, under the name PayloadInstaller
 * keeps it by: publish.SyncOutcome (TaggedHolder.openCache) and Fsyncer's DiscardPopupTask are
 * ones - the SyncedResult value, Failed or UnsupportedResult.
 */
public interface SyncResult {
}
