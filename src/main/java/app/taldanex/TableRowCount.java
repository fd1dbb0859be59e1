/*
 * Records how many rows the envelope declares for one table, and rejects a negative count at
 * construction. validate in BackupPlanner compares these declared counts with the rows actually
 * backed up. Equality matches the table by reference and the count by value.
 */
package app.taldanex;

import app.tasks.Formatter;

/**
 * One table's row count, as recorded in the backup envelope.
 */
public final class TableRowCount {
    public final FontFamily table;
    public final int rows;

    /**
     * The fields are assigned before the check runs, and zero is an accepted count.
     */
    public TableRowCount(FontFamily table, int rows) {
        this.table = table;
        this.rows = rows;
        if (rows < 0) throw new IllegalArgumentException(
                Formatter.concat("backup row count must be non-negative, was ", rows).toString());
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TableRowCount)) return false;

        TableRowCount that = (TableRowCount) other;
        // Tables are compared by identity.
        if (this.table != that.table) return false;

        return this.rows == that.rows;
    }

    public int hashCode() {
        // The table's hash is multiplied by 31 and the row count's hash is added.
        int result = table.hashCode();
        result = 31 * result + Integer.hashCode(rows);
        return result;
    }

    public String toString() {
        return "TaldaNexTableCount(table=" + this.table + ", rows=" + this.rows + ")";
    }
}
