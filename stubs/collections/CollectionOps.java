/** Stands for Kotlin's CollectionsKt / ArraysKt / SetsKt / MapsKt under the collections names (extends app.task.CollectionUtils, which hands on to kotlin.collections; adds the names it lacks). The other collections names extend this class. */
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class CollectionOps extends app.task.CollectionUtils {
    /** emptyMap(). */
    public static final java.util.Map EMPTY = kotlin.collections.MapsKt.emptyMap();

    protected CollectionOps() {
    }

    /** toSet(array): an insertion-ordered set of the elements. */
    public static java.util.Set asSet(Object[] elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }

    /** joinToString(bytes, separator = "", transform). */
    public static String bytesToString(byte[] bytes, Object transform) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append((CharSequence) androidx.compose.runtime.internal.Fn.call(transform, Byte.valueOf(b)));
        }
        return out.toString();
    }

    /** getOrNull(index). */
    public static Object getOrNull(List list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** first(). */
    public static Object first(Iterable iterable) {
        return kotlin.collections.CollectionsKt.first(iterable);
    }

    /** lastIndex. */
    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    public static int getLastIndex(List list) {
        return list.size() - 1;
    }

    /** indices. */
    public static kotlin.ranges.IntRange getIndices(Collection collection) {
        return kotlin.collections.CollectionsKt.getIndices(collection);
    }

    /** arrayListOf(elements). */
    public static ArrayList arrayListOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    /** toCollection(ArrayList()). */
    public static ArrayList toArrayList(Collection collection) {
        return new ArrayList(collection);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }

    /** addAll(elements). */
    public static boolean addResults(Collection target, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(target, elements);
    }

    public static boolean addWarnings(Collection target, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(target, elements);
    }

    /** chunked(size). */
    public static List chunked(Iterable iterable, int size) {
        return kotlin.collections.CollectionsKt.chunked(iterable, size);
    }

    /** sort(): in place, natural order. */
    public static void sort(List list) {
        kotlin.collections.CollectionsKt.sort(list);
    }

    /** A data class's hash step: (hash + value's hash) * multiplier. */
    public static int addHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** The same step with the value first. */
    public static int hashCombine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** build(): the builder's list, read-only from here on. */
    public static <T> T freezeBuilder(Object builder) {
        return (T) builder;
    }

    /** A new list builder (buildList's receiver). */
    public static <T> T newBuilderList() {
        return (T) new pd.MutableFileList();
    }

    /** listOf(element). */
    public static List singletonListOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** Arrays.areEqual: same length and contents (null equals only null). */
    public static boolean areEqual(byte[] first, byte[] second) {
        return java.util.Arrays.equals(first, second);
    }

    /** Arrays.concatenate: the arrays' bytes one after another. */
    public static byte[] concatenate(byte[][] parts) {
        int total = 0;
        for (byte[] part : parts) {
            total += part == null ? 0 : part.length;
        }
        byte[] out = new byte[total];
        int at = 0;
        for (byte[] part : parts) {
            if (part != null) {
                System.arraycopy(part, 0, out, at, part.length);
                at += part.length;
            }
        }
        return out;
    }

    /** Whether first[from, firstTo) equals second[0, secondTo) (Arrays.areEqual over ranges). */
    public static boolean rangeEquals(int firstTo, int from, int secondTo, byte[] first, byte[] second) {
        int count = firstTo - from;
        if (count != secondTo || firstTo > first.length || secondTo > second.length) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            if (first[from + i] != second[i]) {
                return false;
            }
        }
        return true;
    }
}
