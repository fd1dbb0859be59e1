/*
 * Wraps a JSON array as a JsonValue that holds an ArrayList. Equality, hashing and text all come
 * from that list alone, and the same list is published under two field names.
 */
package comfy.model;

import java.util.ArrayList;

public final class ArrayValue extends JsonValue {
    /**
     * Stored as given, so equality and hash follow the list's current contents. Changing the list
     * after the value is put in a hash set changes its hash.
     */
    public final ArrayList values;
    /** values under the name ApiPromptParser reads. */
    public final ArrayList items;

    public ArrayValue(ArrayList values) {
        this.values = values;
        // This is the same list object as values, so a change made through one field shows through
        // the other.
        this.items = values;
    }

    @Override
    public String toString() {
        return "ArrayValue(values=" + this.values + ")";
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ArrayValue)) {
            return false;
        } else {
            ArrayValue array = (ArrayValue)other;
            if (!this.values.equals(array.values)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
