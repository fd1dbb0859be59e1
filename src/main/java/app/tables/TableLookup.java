package app.tables;

import app.taldanex.BackupTable;
import app.taldanex.FontFamily;

/**
 * Finds a backed-up table by the id a backup file names it with (HarnessSupport's backup reader).
 */
public final class TableLookup {
    private TableLookup() {
    }

    /** The table whose id is id, or null when no table has it. */
    public static BackupTable find(String id) {
        for (BackupTable table : FontFamily.entries) {
            if (table.id.equals(id)) {
                return table;
            }
        }
        return null;
    }
}
