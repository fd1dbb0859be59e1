/*
 * An IndexHolder subtype that carries a list of items. Every instance passes the same constant 4
 * to the superclass constructor, and equals and hashCode depend on items alone, so two instances
 * differ only through their lists.
 */
package app.chat3;

import app.metadata.MetadataUtils;
import ee.Intrinsics;
import java.util.List;

public final class NumberedList extends IndexHolder {

    public final List items;

    public NumberedList(List items) {
        super(4);
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumberedList)) {
            return false;
        }
        return Intrinsics.e(this.items, ((NumberedList) obj).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return MetadataUtils.concatList("NumberedList(items=", ")", this.items);
    }
}
