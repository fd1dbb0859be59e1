/*
 * Ordering that wraps a single a_2 comparator and forwards compare, equals, hashCode and toString
 * to it. As a result, two wrappers are equal exactly when their comparators are equal, and a
 * wrapper prints the same text as its comparator. It is Serializable with a fixed
 * serialVersionUID.
 */
package app.collect;

import androidx.compose.foundation.lazy.layout.a_2;
import java.io.Serializable;

public final class ComparatorOrdering extends Ordering implements Serializable {
    private static final long serialVersionUID = 0;
    public final a_2 comparator;

    public ComparatorOrdering(a_2 comparator) {
        super(0);
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object left, Object right) {
        return this.comparator.compare(left, right);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ComparatorOrdering) {
            return this.comparator.equals(((ComparatorOrdering) object).comparator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
