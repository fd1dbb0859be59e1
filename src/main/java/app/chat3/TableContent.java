/*
 * Table section model wrapping a list of rows, with equality and hash taken from that list.
 */
package app.chat3;

import app.util.HashUtils;
import java.util.ArrayList;

public final class TableContent implements SectionModel {
    public final ArrayList rows;

    public TableContent(ArrayList arrayList) {
        // Stores the given list reference, so later changes to that list change equals and
        // hashCode results too.
        this.rows = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TableContent) && this.rows.equals(((TableContent) obj).rows);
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
