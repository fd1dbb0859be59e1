/*
 * Singleton ordering that compares elements through their own compareTo. A null argument throws
 * NullPointerException, and a non-Comparable argument fails at the cast.
 */
package app.collect;

import java.io.Serializable;
import java.util.Objects;

public final class NaturalOrdering extends Ordering implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();
    private static final long serialVersionUID = 0;

    public NaturalOrdering() {
        super(0);
    }

    @Override
    public final int compare(Object left, Object right) {
        Comparable leftValue = (Comparable) left;
        Comparable rightValue = (Comparable) right;
        Objects.requireNonNull(leftValue);
        Objects.requireNonNull(rightValue);
        return leftValue.compareTo(rightValue);
    }

    @Override
    public final Ordering reverse() {
        return ReverseNaturalOrdering.INSTANCE;
    }

    /**
     * Deserialization resolves back to INSTANCE, so only one NaturalOrdering exists.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }

}
