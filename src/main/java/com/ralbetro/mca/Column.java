/*
 * Holds a table name and a column name as one value: equals checks both fields through l_2.e,
 * table first, and hashCode combines them as 31 times the table hash plus the column hash.
 */
package com.ralbetro.mca;

import a7.e_2;
import ee.l_2;

public final class Column {
    public final java.lang.String table;
    public final java.lang.String column;

    public Column(java.lang.String table, java.lang.String column) {
        this.table = table;
        this.column = column;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Column)) {
                return false;
            }
            Column other = (Column) obj;
            if (!l_2.e(this.table, other.table) || !l_2.e(this.column, other.column)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Either name being null makes this throw NullPointerException.
        return this.column.hashCode() + (this.table.hashCode() * 31);
    }

    @Override
    public final java.lang.String toString() {
        return e_2.l("Column(table=", this.table, ", column=", this.column, ")");
    }
}
