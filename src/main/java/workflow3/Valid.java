/*
 * Validation result that holds a topological order, stored as Object and read back as a List
 * through getTopologicalOrder.
 */
package workflow3;

import java.util.List;

public final class Valid implements ValidationResult {

    public final Object topologicalOrder;

    public Valid(List list) {
        this.topologicalOrder = list;
    }

    public final List getTopologicalOrder() {
        return (List) this.topologicalOrder;
    }

    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof Valid)) {
            return false;
        }
        // Equality uses the list's equals, so two orders with the same elements in a different
        // sequence are not equal.
        return this.topologicalOrder.equals(((Valid)obj).topologicalOrder);
    }

    public final int hashCode() {
        return this.topologicalOrder.hashCode();
    }

    public final String toString() {
        return "Valid(topologicalOrder=" + this.topologicalOrder + ")";
    }
}
