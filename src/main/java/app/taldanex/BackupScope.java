package app.taldanex;

/** A backup scope under the name the backup file reader uses; every RunHistoryContinuation scope is one (KNOWN lists them). */
public final class BackupScope extends RunHistoryContinuation {
    BackupScope(int ordinal, String id, String displayName) {
        super(ordinal, id, displayName);
    }
}
