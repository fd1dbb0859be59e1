/** Stands for Kotlin's CollectionsKt (joinToString, take, sorted, toList, plus...; hands on to kotlin.collections.CollectionsKt). */
package od;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public class p_2 {
    protected p_2() {
    }

    /** asReversed(list). */
    public static List D0(List list) {
        return CollectionsKt.asReversed(list);
    }

    /** asSequence(iterable): the sequence as the code names it (ah.z_2). */
    public static ah.z_2 E0(Iterable iterable) {
        return ah.z_2.of(CollectionsKt.asSequence(iterable));
    }

    /** contains(iterable, element). */
    public static boolean G0(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** distinct(iterable). */
    public static List H0(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static List distinct(Iterable iterable) {
        return H0(iterable);
    }

    /** drop(iterable, n). */
    public static List I0(Iterable iterable, int n) {
        return CollectionsKt.drop(iterable, n);
    }

    /** dropLast(list, n). */
    public static List J0(List list, int n) {
        return CollectionsKt.dropLast(list, n);
    }

    /** filterNotNull(iterable). */
    public static List K0(Iterable iterable) {
        return CollectionsKt.filterNotNull(iterable);
    }

    /** first(iterable). */
    public static <T> T L0(Iterable iterable) {
        return (T) CollectionsKt.first(iterable);
    }

    /** first(list). */
    public static <T> T M0(List list) {
        return (T) CollectionsKt.first(list);
    }

    /** firstOrNull(list). */
    public static <T> T O0(List list) {
        return (T) CollectionsKt.firstOrNull(list);
    }

    public static <T> T firstOrNull(List list) {
        return O0(list);
    }

    /** getOrNull(list, index). */
    public static <T> T P0(List list, int index) {
        return (T) CollectionsKt.getOrNull(list, index);
    }

    /** getOrNull(array, index). */
    public static <T> T P0(Object[] array, int index) {
        return index >= 0 && index < array.length ? (T) array[index] : null;
    }

    /** intersect(iterable, other). */
    public static Set Q0(Iterable iterable, Iterable other) {
        return CollectionsKt.intersect(iterable, other);
    }

    /**
     * joinToString(iterable, separator, prefix, postfix, transform); mask bit 1 = separator, 2 = prefix,
     * 4 = postfix, 32 = transform take their defaults.
     */
    public static String T0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        CharSequence sep = (mask & 1) != 0 || separator == null ? ", " : separator;
        CharSequence pre = (mask & 2) != 0 || prefix == null ? "" : prefix;
        CharSequence post = (mask & 4) != 0 || postfix == null ? "" : postfix;
        kotlin.jvm.functions.Function1 fn = (mask & 32) != 0 ? null : transform;
        return CollectionsKt.joinToString(iterable, sep, pre, post, -1, "...", fn);
    }

    /** last(list). */
    public static <T> T V0(List list) {
        return (T) CollectionsKt.last(list);
    }

    /** lastOrNull(iterable). */
    public static <T> T W0(Iterable iterable) {
        return (T) CollectionsKt.lastOrNull(iterable);
    }

    /** lastOrNull(list). */
    public static <T> T X0(List list) {
        return (T) CollectionsKt.lastOrNull(list);
    }

    /** maxOrNull(iterable of comparables). */
    public static <T> T Y0(Iterable iterable) {
        return (T) CollectionsKt.maxOrNull((Iterable<Comparable>) iterable);
    }

    /** maxWithOrNull(iterable, comparator). */
    public static <T> T Z0(Comparator comparator, Iterable iterable) {
        return (T) CollectionsKt.maxWithOrNull(iterable, comparator);
    }

    /** minOrNull(iterable of comparables). */
    public static <T> T a1(Iterable iterable) {
        return (T) CollectionsKt.minOrNull((Iterable<Comparable>) iterable);
    }

    /** minWithOrNull(iterable, comparator). */
    public static <T> T b1(Iterable iterable, Comparator comparator) {
        return (T) CollectionsKt.minWithOrNull(iterable, comparator);
    }

    /** plus(collection, elements): a new ArrayList, as Kotlin makes it for a collection. */
    public static java.util.ArrayList f1(Collection collection, Iterable elements) {
        return (java.util.ArrayList) CollectionsKt.plus(collection, elements);
    }

    /** plus(collection, element): a new ArrayList, as Kotlin makes it for a collection. */
    public static java.util.ArrayList g1(Collection collection, Object element) {
        return (java.util.ArrayList) CollectionsKt.plus(collection, element);
    }

    /** single(list). */
    public static <T> T i1(List list) {
        return (T) CollectionsKt.single(list);
    }

    /** singleOrNull(list). */
    public static <T> T k1(List list) {
        return (T) CollectionsKt.singleOrNull(list);
    }

    /** slice(list, indices). */
    public static List l1(List list, je.h_2 indices) {
        ArrayList out = new ArrayList();
        for (int index : indices) {
            out.add(list.get(index));
        }
        return out;
    }

    /** sorted(iterable of comparables). */
    public static List m1(Iterable iterable) {
        return CollectionsKt.sorted((Iterable<Comparable>) iterable);
    }

    /** sortedWith(iterable, comparator). */
    public static List n1(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return n1(iterable, comparator);
    }

    /** take(iterable, n). */
    public static List p1(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static List take(Iterable iterable, int n) {
        return p1(iterable, n);
    }

    /** takeLast(list, n). */
    public static List q1(List list, int n) {
        return CollectionsKt.takeLast(list, n);
    }

    /** toHashSet(iterable). */
    public static HashSet s1(Iterable iterable) {
        return CollectionsKt.toHashSet(iterable);
    }

    /** toIntArray(collection). */
    public static int[] t1(Collection collection) {
        return CollectionsKt.toIntArray(collection);
    }

    /** toList(iterable). */
    public static List u1(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toLongArray(collection). */
    public static long[] v1(Collection collection) {
        return CollectionsKt.toLongArray(collection);
    }

    /** toMutableList(collection). */
    public static ArrayList w1(Collection collection) {
        return new ArrayList(collection);
    }

    /** toMutableList(iterable). */
    public static List x1(Iterable iterable) {
        return CollectionsKt.toMutableList(iterable);
    }

    /** toMutableSet(iterable). */
    public static Set y1(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    /** toSet(iterable). */
    public static Set z1(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** toSortedSet(iterable of comparables). */
    public static java.util.SortedSet A1(Iterable iterable) {
        return CollectionsKt.toSortedSet((Iterable<Comparable>) iterable);
    }

    /** withIndex(iterable). */
    public static o_2 B1(Iterable iterable) {
        return new o_2(iterable);
    }

    /** zip(iterable, other): a list of kotlin.Pair (an ArrayList, as Kotlin builds it and the callers read it). */
    public static java.util.ArrayList C1(Iterable iterable, Iterable other) {
        return new java.util.ArrayList(CollectionsKt.zip(iterable, other));
    }

    /** zipWithNext(iterable): a list of kotlin.Pair. */
    public static List D1(Iterable iterable) {
        return CollectionsKt.zipWithNext(iterable);
    }
}
