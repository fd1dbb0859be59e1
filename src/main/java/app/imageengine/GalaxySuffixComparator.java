/*
 * Orders strings so that those not ending in "-for-galaxy" come before those that do.
 */
package app.imageengine;

import java.util.Comparator;

import app.compare.Comparisons;
import ah.StringsKt;

public final class GalaxySuffixComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Each side maps to 1 if it ends with the suffix and to 0 otherwise, so "x-for-galaxy"
        // against "y" compares 1 with 0 and sorts after it, while two plain names tie.
        return Comparisons.compareValues(Integer.valueOf(StringsKt.endsWith((String) obj, "-for-galaxy", false) ? 1 : 0), Integer.valueOf(StringsKt.endsWith((String) obj2, "-for-galaxy", false) ? 1 : 0));
    }
}
