/*
 * Holds one table's backed-up rows along with the names of the columns kept and the names of the
 * columns left out. The constructor rejects an empty column list and any row whose size differs
 * from the column count. Equality and hashing cover all four fields.
 */
package app.taldanex;

import pointer.icon.StringBuilderUtils;

import java.util.ArrayList;
import java.util.List;

/** Rows of one backed-up table; each row lines up with the declared columns. */
public final class BackedUpTable {
    public final FontFamily table;
    public final ArrayList<String> columns;
    public final ArrayList<List<Object>> rows;
    public final ArrayList<String> redactedColumns;
    /**
     * The lists are taken as given, not copied, and their element types are not checked beyond the
     * row-size test below.
     */
    public BackedUpTable(FontFamily table, ArrayList columns, ArrayList rows,
                         ArrayList redactedColumns) {
        this.table = table;
        this.columns = columns;
        this.rows = rows;
        this.redactedColumns = redactedColumns;
        // Columns are checked before rows, so a table with no columns fails even when it has no
        // rows either.
        if (columns.isEmpty())
            throw new IllegalArgumentException("a backed-up table must declare its columns");
        // An empty row list is valid: a table can be backed up with its columns but no data.
        if (rows.isEmpty()) return;
        // For example, with columns [id, title], a row of three values throws, while [1, "a"]
        // passes.
        for (List row : (ArrayList<List>) rows)
            if (row.size() != this.columns.size())
                throw new IllegalArgumentException("every row must match the column count");

    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BackedUpTable)) return false;
        BackedUpTable that = (BackedUpTable) other;
        // The table is compared by reference, and the three lists are compared element by element.
        return (this.table == that.table)
                && this.columns.equals(that.columns)
                && this.rows.equals(that.rows)
                && this.redactedColumns.equals(that.redactedColumns);
    }

    public int hashCode() {
        int result = table.hashCode() * 31;
        result = StringBuilderUtils.hashStep(columns, result, 31);
        result = StringBuilderUtils.hashStep(rows, result, 31);
        // The redacted-column hash is added last rather than multiplied, so it is not weighted by
        // 31 like the other fields.
        return redactedColumns.hashCode() + result;
    }

    public String toString() {
        return "TaldaNexTableRows(table=" + table
                + ", columns=" + columns
                + ", rows=" + rows
                + ", redactedColumns=" + redactedColumns + ")";
    }

}
