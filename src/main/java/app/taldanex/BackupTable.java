package app.taldanex;

/** A backed-up table under the name the backup file reader uses; every FontFamily table is one. */
public final class BackupTable extends FontFamily {
    /** The tables in entry order. */
    public static final Entries ENTRIES = entries;

    BackupTable(String tableName, String displayName, boolean restorable) {
        super(tableName, displayName, restorable);
    }
}
