/*
 * Wraps a JSON object as a JsonValue holding its members in an insertion-ordered LinkedHashMap.
 */
package comfy.model;

import java.util.LinkedHashMap;

public final class ObjectValue extends JsonValue {
    public final LinkedHashMap entries;
    /** entries under the name ApiPromptParser reads. */
    public final LinkedHashMap fields;

    public ObjectValue(LinkedHashMap entries) {
        this.entries = entries;
        // fields is the same map object as entries, not a copy.
        this.fields = entries;
    }

    @Override
    public String toString() {
        return "ObjectValue(entries=" + this.entries + ")";
    }

    @Override
    public int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ObjectValue)) {
            return false;
        } else {
            ObjectValue object = (ObjectValue)other;
            // Map equality ignores insertion order, so objects with the same members in a
            // different order are equal even though they iterate differently.
            if (!this.entries.equals(object.entries)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
