/** Stands for WorkManager's Data under its short name (stand-in holding the key-value map; fromByteArray hands on to androidx.work.Data). */
package a7;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class j_2 {

    /** The empty Data. */
    public static final j_2 b = new j_2(Collections.emptyMap());

    /** The values by key. */
    public final Map<String, Object> a;

    public j_2(Map<String, ?> values) {
        this.a = Collections.unmodifiableMap(new HashMap<>(values));
    }

    /** Data from WorkManager's serialized form. */
    public static j_2 fromByteArray(byte[] bytes) {
        return new j_2(androidx.work.Data.fromByteArray(bytes).getKeyValueMap());
    }

    /** The string under key, or null. */
    public String b(String key) {
        Object value = a.get(key);
        return value instanceof String ? (String) value : null;
    }

    /** The long under key, or defaultValue. */
    public long a(long defaultValue, String key) {
        Object value = a.get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && a.equals(((j_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "Data {" + a + '}';
    }
}
