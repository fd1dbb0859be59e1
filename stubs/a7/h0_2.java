/** Stands for WorkManager's Data.Builder under its short name (b = put(key, value), a = build, giving the a7.j_2 Data stand-in; the value types Data takes are not checked here). */
package a7;

import java.util.LinkedHashMap;
import java.util.Map;

public final class h0_2 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public h0_2() {
    }

    /** put(key, value). */
    public h0_2 b(String key, Object value) {
        values.put(key, value);
        return this;
    }

    /** build(). */
    public j_2 a() {
        return new j_2(values);
    }
}
