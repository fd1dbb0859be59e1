/*
 * Is the array case of the JsonValue2 tree, holding its element values as a list; the hash follows
 * the list, so element order matters.
 */
package app.agent5;

import java.util.List;

import app.metadata.MetadataUtils;

import ee.l_2;

public final class JsonArray implements JsonValue2 {
    public final List items;

    public JsonArray(List items) {
        l_2.i("items", items);
        // The items list is stored as given, so later changes to it show through this node.
        this.items = items;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JsonArray)) {
            return false;
        }
        JsonArray other = (JsonArray) o;
        if (!l_2.e(items, other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    @Override
    public final String toString() {
        return MetadataUtils.concatList("Arr(items=", ")", items);
    }
}
