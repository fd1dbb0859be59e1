/** Stands for Compose's CompositionImpl under its short name (stand-in): y records a state read, z a state write. */
package androidx.compose.runtime;

import java.util.LinkedHashSet;

public final class r_2 implements o_2 {
    public final LinkedHashSet<Object> reads = new LinkedHashSet<>();
    public final LinkedHashSet<Object> writes = new LinkedHashSet<>();
    /** Derived states observed (a multi-value scatter map, as the recompose scope's cleanup reads it). */
    public final l.m0_2 s0 = new l.m0_2();
    /** Observed objects: each to its scope, or an l.n0_2 set of scopes. */
    public final l.m0_2 p0 = new l.m0_2();

    /** recordReadOf. */
    public void y(Object value) {
        this.reads.add(value);
    }

    /** recordWriteOf. */
    public void z(Object value) {
        this.writes.add(value);
    }
}
