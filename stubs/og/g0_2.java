/** Stands for kotlin-reflect's TypeConstructorSubstitution built from a constructor-to-projection map (og.g0_2; stand-in: holds the map, kind as the code passes it). */
package og;

import java.util.Map;

public class g0_2 {
    public final Map<?, ?> substitution;
    public final int kind;

    public g0_2(Map<?, ?> substitution, int kind) {
        this.substitution = substitution;
        this.kind = kind;
    }

    /** The projection the constructor key maps to, or null. */
    public Object get(Object key) {
        return substitution.get(key);
    }
}
