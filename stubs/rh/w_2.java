/** Stands for kotlinx.serialization's JsonObject (stand-in: a = its content, an ordered read-only map of name to element). */
package rh;

import java.util.Map;
import java.util.Set;

public class w_2 extends JsonElement {
    @SuppressWarnings("rawtypes")
    public final Map a;

    public w_2(Map<String, JsonElement> content) {
        this.a = java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap<>(content));
    }

    public JsonElement get(String key) {
        return (JsonElement) a.get(key);
    }

    @SuppressWarnings("unchecked")
    public Set<Map.Entry<String, JsonElement>> entrySet() {
        return a.entrySet();
    }

    @SuppressWarnings("unchecked")
    public Set<String> keySet() {
        return a.keySet();
    }

    public int size() {
        return a.size();
    }

    public boolean containsKey(String key) {
        return a.containsKey(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w_2 && a.equals(((w_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, JsonElement> e : entrySet()) {
            if (sb.length() > 1) sb.append(',');
            a0_2.quote(sb, e.getKey());
            sb.append(':').append(e.getValue());
        }
        return sb.append('}').toString();
    }
}
