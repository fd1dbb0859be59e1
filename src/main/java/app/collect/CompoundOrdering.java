/*
 * Ordering that chains two RunHistoryContinuation comparators. compare asks each one in turn and
 * returns the first non-zero result, so the second comparator only breaks ties left by the first.
 * Equality, hashing and toString all go through the comparator array, so the order of the two
 * comparators matters.
 */
package app.collect;

import app.metadata.MetadataUtils;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

public final class CompoundOrdering extends Ordering implements Serializable {
    private static final long serialVersionUID = 0;
    public final Comparator[] orderings;

    public CompoundOrdering(RunHistoryContinuation first, RunHistoryContinuation secondary) {
        super(0);
        this.orderings = new Comparator[]{first, secondary};
    }

    @Override
    public final int compare(Object left, Object right) {
        // Walks the comparators in array order. If the first returns 0 and the second returns -3,
        // the tie falls through and -3 is returned. When every comparator returns 0, the loop ends
        // and returns 0.
        int i = 0;
        while (true) {
            Comparator[] comparatorArr = this.orderings;
            if (i < comparatorArr.length) {
                int result = comparatorArr[i].compare(left, right);
                if (result != 0) {
                    return result;
                }
                i++;
            } else {
                return 0;
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof CompoundOrdering) {
            return Arrays.equals(this.orderings, ((CompoundOrdering) object).orderings);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.orderings);
    }

    @Override
    public final String toString() {
        return MetadataUtils.appendTwo(new StringBuilder("Ordering.compound("), Arrays.toString(this.orderings), ")");
    }
}
