/** Stands for Kotlin's SetsKt (linkedSetOf, mutableSetOf, minus, plus; hands on to kotlin.collections.SetsKt). */
package od;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.SetsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public class h0_2 {
    protected h0_2() {
    }

    /** linkedSetOf(elements). */
    public static LinkedHashSet J(Object... elements) {
        return SetsKt.linkedSetOf(elements);
    }

    /** minus(set, element). */
    public static Set K(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    /** minus(set, elements). */
    public static Set L(Set set, Iterable elements) {
        return SetsKt.minus(set, elements);
    }

    /** mutableSetOf(elements). */
    public static Set M(Object... elements) {
        return SetsKt.mutableSetOf(elements);
    }

    /** plus(set, elements): a new LinkedHashSet, as Kotlin makes it. */
    public static java.util.LinkedHashSet N(Set set, Iterable elements) {
        return (java.util.LinkedHashSet) SetsKt.plus(set, elements);
    }

    /** plus(set, element). */
    public static Set O(Set set, Object element) {
        return SetsKt.plus(set, element);
    }
}
