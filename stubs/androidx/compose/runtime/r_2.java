/** Stands for Compose's MutableScatterSet (as the runtime uses it) under its short name (stand-in): y/z add an element. */
package androidx.compose.runtime;

import java.util.LinkedHashSet;

public final class r_2 {
    public final LinkedHashSet<Object> elements = new LinkedHashSet<>();

    /** add. */
    public boolean y(Object element) {
        return this.elements.add(element);
    }

    /** plusAssign. */
    public void z(Object element) {
        this.elements.add(element);
    }
}
