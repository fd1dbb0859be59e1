/*
 * Wraps a list of items as a value: equality, hash code and text form all come from the items list
 * alone, and the list is stored by reference exactly as passed in.
 */
package app.chat3;

import java.util.List;

import app.metadata.MetadataUtils;

public final class BulletList extends IndexHolder {
    public final List items;

    public BulletList(List items) {
        super(3);
        this.items = items;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BulletList)) {
            return false;
        }
        return ee.l_2.e(this.items, ((BulletList) other).items);
    }

    public final int hashCode() {
        // Hashing the list itself means equal lists give equal hashes; a null list throws
        // NullPointerException here.
        return this.items.hashCode();
    }

    public final String toString() {
        return MetadataUtils.concatList("BulletList(items=", ")", this.items);
    }
}
