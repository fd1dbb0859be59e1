/*
 * Adapts a stored target to java.util.Comparator, with mode choosing how the target is read. Modes
 * 0 to 7 and 9 cast the target to a two-argument function and return its Number result as an int.
 * Mode 8 walks an array of selectors, and every other mode subtracts two selected ints. The
 * target's type must match the mode, or compare throws ClassCastException.
 */
package com.ralbetro.mca;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    /**
     * Values 0 to 9 have their own branches, and any other value, negative ones included, uses the
     * default subtraction.
     */
    public final int mode;

    public final Object target;

    public FunctionComparator(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return ((Number) ((androidx.compose.foundation.lazy.layout.i1_2) this.target).invoke(obj, obj2)).intValue();
            case 1:
                return ((Number) ((androidx.compose.foundation.lazy.layout.i1_2) this.target).invoke(obj, obj2)).intValue();
            case 2:
                return ((Number) ((androidx.compose.foundation.lazy.layout.i1_2) this.target).invoke(obj, obj2)).intValue();
            case 3:
                return ((Number) ((androidx.compose.foundation.lazy.layout.i1_2) this.target).invoke(obj, obj2)).intValue();
            case 4:
                return ((Number) ((androidx.compose.foundation.lazy.layout.i1_2) this.target).invoke(obj, obj2)).intValue();
            case 5:
                return ((Number) ((ad.s_2) this.target).invoke(obj, obj2)).intValue();
            case 6:
                return ((Number) ((androidx.compose.foundation.lazy.layout.i1_2) this.target).invoke(obj, obj2)).intValue();
            case 7:
                return ((Number) ((lb.s0_2) this.target).invoke(obj, obj2)).intValue();
            case 8:
                // Compare by each selector in turn until one of them differs.
                de.k_2[] selectors = (de.k_2[]) this.target;
                int length = selectors.length;
                for (int i = 0; i < length; i++) {
                    // With two selectors, for example, a tie on the first (result 0) moves on to
                    // the second. The first nonzero result wins, and an empty array or a tie on
                    // every selector makes the two items equal.
                    int result = wl.b_2.j((Comparable) selectors[i].c(obj), (Comparable) selectors[i].c(obj2));
                    if (result != 0) {
                        return result;
                    }
                }
                return 0;
            case 9:
                return ((Number) ((de.n_2) this.target).invoke(obj, obj2)).intValue();
            default:
                // Descending order by the selected value.
                return ((v4.t_2) this.target).d(obj2) - ((v4.t_2) this.target).d(obj);
        }
    }
}
