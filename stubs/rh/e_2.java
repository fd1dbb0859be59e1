/** Stands for kotlinx.serialization's JsonArray (stand-in: a = its content, a read-only list of elements). */
package rh;

import java.util.Iterator;
import java.util.List;

public class e_2 extends JsonElement implements Iterable<JsonElement> {
    public final List<JsonElement> a;

    public e_2(List<JsonElement> content) {
        this.a = java.util.Collections.unmodifiableList(new java.util.ArrayList<>(content));
    }

    public JsonElement get(int index) {
        return a.get(index);
    }

    public int size() {
        return a.size();
    }

    @Override
    public Iterator<JsonElement> iterator() {
        return a.iterator();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && a.equals(((e_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (JsonElement e : a) {
            if (sb.length() > 1) sb.append(',');
            sb.append(e);
        }
        return sb.append(']').toString();
    }
}
