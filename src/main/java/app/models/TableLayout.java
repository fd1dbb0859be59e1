/*
 * Holds four final int values: a table's start, its vtable's start and size, and the object size.
 * Equality compares all four fields, and the hash is built from the same four.
 */
package app.models;

import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;
import app.util.HashUtils;

public final class TableLayout {
    public final int start;
    public final int vtableStart;
    public final int vtableSize;
    public final int objectSize;

    public TableLayout(int start, int vtableStart, int vtableSize, int objectSize) {
        this.start = start;
        this.vtableStart = vtableStart;
        this.vtableSize = vtableSize;
        this.objectSize = objectSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableLayout)) {
            return false;
        }
        TableLayout tableLayout = (TableLayout) obj;
        if (this.start != tableLayout.start) {
            return false;
        }
        if (this.vtableStart != tableLayout.vtableStart) {
            return false;
        }
        if (this.vtableSize != tableLayout.vtableSize) {
            return false;
        }
        return this.objectSize == tableLayout.objectSize;
    }

    @Override
    public final int hashCode() {
        // start is hashed first and multiplied by 31, then vtableStart and vtableSize are folded
        // in; objectSize is added last with no multiplier.
        return Integer.hashCode(this.objectSize) + ComposeUtilsKt.hashCombine(this.vtableSize, ComposeUtilsKt.hashCombine(this.vtableStart, Integer.hashCode(this.start) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The printed label is "Table(" rather than the class name, so output reads
        // "Table(start=..., vtableStart=..., vtableSize=..., objectSize=...)".
        StringBuilder sb = HashUtils.beginWithInts(this.start, "Table(start=", ", vtableStart=", ", vtableSize=", this.vtableStart);
        return StringFormatter.finishWithInts(sb, this.vtableSize, ", objectSize=", this.objectSize, ")");
    }
}
