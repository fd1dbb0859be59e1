/*
 * Value type wrapping a list of rows, built on IndexHolder with the constant 7; equality and
 * hashing use the rows alone.
 */
package app.chat3;

import java.util.ArrayList;
import l.HashUtils;

public final class Table extends IndexHolder {
    public final ArrayList rows;

    public Table(ArrayList arrayList) {
        super(7);
        this.rows = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Rows compare by ArrayList.equals, element by element in order.
            return (obj instanceof Table) && this.rows.equals(((Table) obj).rows);
        }
        return true;
    }

    public final int hashCode() {
        return this.rows.hashCode();
    }

    public final String toString() {
        return HashUtils.wrap("Table(rows=", ")", this.rows);
    }
}
