/** Stands for Compose's SemanticsConfiguration / SemanticsPropertyReceiver under its short name (stand-in): the properties a semantics block sets. */
package r2;

import java.util.LinkedHashMap;

public class a0_2 implements SemanticsScope, semantics.SemanticsReceiver {
    public final LinkedHashMap<z_2, Object> values = new LinkedHashMap<>();

    @Override
    public void b(z_2 key, Object value) {
        this.values.put(key, value);
    }

    /** contains(key). */
    public boolean c(z_2 key) {
        return this.values.containsKey(key);
    }

    public Object get(z_2 key) {
        return this.values.get(key);
    }

    /** set(key, value), as Kotlin callers write a property. */
    public void set(z_2 key, Object value) {
        b(key, value);
    }
}
