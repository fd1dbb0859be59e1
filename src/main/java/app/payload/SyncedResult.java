package app.payload;

/** The flush succeeded, under the name PayloadInstaller tests for: Synced (CacheState.INSTANCE) is one. */
public interface SyncedResult extends SyncResult {
}
