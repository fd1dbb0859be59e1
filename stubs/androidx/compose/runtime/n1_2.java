/** Stands for Compose's PersistentCompositionLocalMap (stand-in): the values provided above a point of the tree. */
package androidx.compose.runtime;

import java.util.HashMap;

public final class n1_2 implements v_2, PersistentCompositionLocalMap {
    public static final n1_2 EMPTY = new n1_2(new HashMap<>());
    private final HashMap<w_2, Object> values;

    private n1_2(HashMap<w_2, Object> values) {
        this.values = values;
    }

    /** This map with local set to value. */
    public n1_2 plus(w_2 local, Object value) {
        HashMap<w_2, Object> copy = new HashMap<>(this.values);
        copy.put(local, value);
        return new n1_2(copy);
    }

    /** This map with the provided value of p (a ProvidedValue). */
    public n1_2 plus(r1_2 provided) {
        return plus((w_2) provided.Z, provided.p0);
    }

    /** The value provided for local here, else its default. */
    public Object read(w_2 local) {
        if (!this.values.containsKey(local)) {
            return local.defaultValue();
        }
        Object value = this.values.get(local);
        if (value instanceof c3_2) {
            return ((c3_2) value).a(this);
        }
        return value;
    }
}
