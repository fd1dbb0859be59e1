package app.payload;

/** The flush succeeded, under the name DshHomeInstaller tests for; CacheState.INSTANCE is the one value. */
public interface Synced extends FsyncResult, SyncedResult {
}
