/** Stands for androidx.collection's MutableScatterMap under its short name (stand-in over a LinkedHashMap: c = containsKey, g = get, k = remove, m = set). */
package l;

import java.util.LinkedHashMap;
import java.util.Map;

public class m0_2 {
    private final Map<Object, Object> map = new LinkedHashMap<>();

    public m0_2() {
    }

    public m0_2(int initialCapacity) {
    }

    public boolean c(Object key) {
        return map.containsKey(key);
    }

    public Object g(Object key) {
        return map.get(key);
    }

    public Object k(Object key) {
        return map.remove(key);
    }

    public void m(Object key, Object value) {
        map.put(key, value);
    }

    public int getSize() {
        return map.size();
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    public void clear() {
        map.clear();
    }

    /** The keys as they stand now (a copy, so the map may change while they are walked). */
    public java.util.List<Object> keysSnapshot() {
        return new java.util.ArrayList<>(map.keySet());
    }
}
