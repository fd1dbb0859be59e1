/** Stands for Compose's CompositionImpl under its short name (stand-in): y records a state read, z a state write. */
package androidx.compose.runtime;

import java.util.LinkedHashSet;

public final class r_2 implements o_2 {
    public final LinkedHashSet<Object> reads = new LinkedHashSet<>();
    public final LinkedHashSet<Object> writes = new LinkedHashSet<>();
    /** Derived states observed. */
    public Object s0;
    /** Observed objects. */
    public Object p0;

    /** recordReadOf. */
    public void y(Object value) {
        this.reads.add(value);
    }

    /** recordWriteOf. */
    public void z(Object value) {
        this.writes.add(value);
    }
}
