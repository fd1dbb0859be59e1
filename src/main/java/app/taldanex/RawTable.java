/*
 * Holds a table as read for export: a list of column names plus rows, where each row is a list of
 * values aligned by position with the columns. Equality and hash depend on the contents of both
 * lists, and toString prints them under the label McaRawTable.
 */
package app.taldanex;

import java.util.ArrayList;

public final class RawTable {
    public final ArrayList columns;
    public final ArrayList rows;

    public RawTable(ArrayList arrayList, ArrayList arrayList2) {
        this.columns = arrayList;
        this.rows = arrayList2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawTable)) {
            return false;
        }
        RawTable rawTable = (RawTable) obj;
        return this.columns.equals(rawTable.columns) && this.rows.equals(rawTable.rows);
    }

    @Override
    public final int hashCode() {
        return this.rows.hashCode() + (this.columns.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "McaRawTable(columns=" + this.columns + ", rows=" + this.rows + ")";
    }
}
