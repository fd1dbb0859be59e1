/** Stands for lifecycle's SavedStateHandle under its short name (stand-in: a key-value map; a = get, c = set; nothing is restored after process death here). */
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public class j0_2 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public j0_2() {
    }

    public j0_2(Map<String, ?> initial) {
        values.putAll(initial);
    }

    public Object a(String key) {
        return values.get(key);
    }

    public void c(String key, Object value) {
        values.put(key, value);
    }

    public boolean contains(String key) {
        return values.containsKey(key);
    }
}
