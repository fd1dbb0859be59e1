package app.taldanex;

/** A backed-up table under the name the backup file reader uses; every FontFamily table is one (ENTRIES lists them). */
public final class BackupTable extends FontFamily {
    BackupTable(String tableName, String displayName, boolean restorable) {
        super(tableName, displayName, restorable);
    }
}
