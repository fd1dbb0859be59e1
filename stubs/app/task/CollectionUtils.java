/** Stands for Kotlin's CollectionsKt, SequencesKt, ArraysKt, SetsKt and MapsKt under the app's long names (hands on to kotlin.collections / kotlin.sequences); the short names come from od.p_2. */
package app.task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public class CollectionUtils extends od.p_2 {
    protected CollectionUtils() {
    }

    // sizes

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    // building lists: plus returns a fresh ArrayList, as Kotlin's does

    public static ArrayList plus(Collection collection, Object element) {
        ArrayList result = new ArrayList(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }

    public static ArrayList plus(Collection collection, Iterable elements) {
        ArrayList result = new ArrayList(collection);
        CollectionsKt.addAll(result, elements);
        return result;
    }

    public static List plus(Iterable iterable, Object element) {
        return CollectionsKt.plus(iterable, element);
    }

    public static List plus(Iterable iterable, Iterable elements) {
        return CollectionsKt.plus(iterable, elements);
    }

    public static ArrayList plusElement(Collection collection, Object element) {
        return plus(collection, element);
    }

    public static List minus(Iterable iterable, Object element) {
        return CollectionsKt.minus(iterable, element);
    }

    public static Set minus(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    public static List listOfElements(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    // copies

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List copyOf(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List copyToList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List freeze(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List readOnlyCopy(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List unmodifiableCopy(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List snapshotOf(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List toImmutable(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List rangeList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static ArrayList toMutableList(Collection collection) {
        return new ArrayList(collection);
    }

    public static Set toMutableSet(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** Sequence.toList() (ModelListCollector). */
    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    public static Set toSet(Sequence sequence) {
        return SequencesKt.toSet(sequence);
    }

    public static long[] toLongArray(Collection collection) {
        return CollectionsKt.toLongArray(collection);
    }

    public static long[] toLongArray(Object collection) {
        return CollectionsKt.toLongArray((Collection) collection);
    }

    // elements

    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static boolean containsLower(String text, Locale locale, String expression, Collection values) {
        String lower = text.toLowerCase(locale);
        ee.Intrinsics.checkNotNullExpressionValue(expression, lower);
        return values.contains(lower);
    }

    public static <T> T first(List list) {
        return (T) CollectionsKt.first(list);
    }

    public static <T> T firstElement(List list) {
        return (T) CollectionsKt.first(list);
    }

    public static <T> T last(List list) {
        return (T) CollectionsKt.last(list);
    }

    public static <T> T lastOrNull(Iterable iterable) {
        return (T) CollectionsKt.lastOrNull(iterable);
    }

    public static <T> T firstOrNull(Iterable iterable) {
        return (T) CollectionsKt.firstOrNull(iterable);
    }

    public static <T> T lastOrNull(List list) {
        return (T) CollectionsKt.lastOrNull(list);
    }

    public static <T> T getOrNull(List list, int index) {
        return (T) CollectionsKt.getOrNull(list, index);
    }

    public static <T> T single(Iterable iterable) {
        return (T) CollectionsKt.single(iterable);
    }

    public static <T> T maxOrNull(Iterable iterable) {
        Comparable best = null;
        for (Object element : iterable) {
            if (best == null || best.compareTo(element) < 0) {
                best = (Comparable) element;
            }
        }
        return (T) best;
    }

    public static <T> T minOrNull(Iterable iterable) {
        Comparable best = null;
        for (Object element : iterable) {
            if (best == null || best.compareTo(element) > 0) {
                best = (Comparable) element;
            }
        }
        return (T) best;
    }

    public static Iterable indicesOf(Collection collection) {
        return CollectionsKt.getIndices(collection);
    }

    // slices: (list, count)

    public static List drop(Iterable iterable, int n) {
        return CollectionsKt.drop(iterable, n);
    }

    public static List dropLast(List list, int n) {
        return CollectionsKt.dropLast(list, n);
    }

    public static List takeFirst(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static List truncate(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static List takeLast(List list, int n) {
        return CollectionsKt.takeLast(list, n);
    }

    /** The last n items: the recent tail of a log list. */
    public static List mapToList(List list, int n) {
        return CollectionsKt.takeLast(list, n);
    }

    public static List mapToArrayList(List list, int n) {
        return CollectionsKt.takeLast(list, n);
    }

    public static ArrayList F0(Iterable iterable, int size) {
        return (ArrayList) CollectionsKt.chunked(iterable, size);
    }

    public static List zipWithNext(Iterable iterable) {
        return CollectionsKt.zipWithNext(iterable);
    }

    // order

    public static List sorted(Iterable iterable) {
        return CollectionsKt.sortedWith(iterable, (Comparator) Comparator.naturalOrder());
    }

    public static List sortedList(Iterable iterable) {
        return sorted(iterable);
    }

    public static List distinct(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static boolean removeMatching(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }

    // joinToString(iterable, separator, prefix, postfix, transform, default-mask)

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return T0(iterable, separator, prefix, postfix, transform, mask);
    }

    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return T0(iterable, separator, prefix, postfix, transform, mask);
    }

    public static String joinItems(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return T0(iterable, separator, prefix, postfix, transform, mask);
    }

    // sequences

    public static Sequence asSequence(Iterable iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    public static List filter(Iterable iterable, Function1 predicate) {
        return CollectionsKt.filter(iterable, predicate);
    }

    public static Sequence distinct(Sequence sequence) {
        return SequencesKt.distinct(sequence);
    }

    public static FilterSequence filter(Sequence sequence, Function1 predicate) {
        return new FilterSequence(sequence, predicate);
    }

    public static Sequence filterBy(Sequence sequence, Function1 predicate) {
        return SequencesKt.filter(sequence, predicate);
    }

    public static Sequence map(Sequence sequence, Function1 transform) {
        return SequencesKt.map(sequence, transform);
    }

    /** mapNotNull (ChatMessageContent maps an image turn's ids through the library's get: an image no longer there is left out). */
    public static Sequence mapItems(Sequence sequence, Function1 transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }

    public static Sequence mapLazily(Iterable iterable, Function1 transform) {
        return SequencesKt.map(CollectionsKt.asSequence(iterable), transform);
    }

    public static Sequence distinctItems(Sequence sequence) {
        return SequencesKt.distinct(sequence);
    }

    public static List toResultList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    public static int count(Sequence sequence) {
        return SequencesKt.count(sequence);
    }

    // sizes under the CollectionUtils2 names: collectionSizeOrDefault(iterable, default)

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return sizeOrDefault(iterable, defaultSize);
    }

    public static int t0(Iterable iterable, int defaultSize) {
        return sizeOrDefault(iterable, defaultSize);
    }

    public static int boundedCapacity(Iterable iterable, int defaultSize) {
        return sizeOrDefault(iterable, defaultSize);
    }

    public static int capacityFor(Iterable iterable, int defaultSize) {
        return sizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSizeHint(Iterable iterable, int defaultSize) {
        return sizeOrDefault(iterable, defaultSize);
    }

    public static int mapList(Iterable iterable, int defaultSize) {
        return sizeOrDefault(iterable, defaultSize);
    }

    public static int mapWithCapacity(Iterable iterable, int defaultSize) {
        return sizeOrDefault(iterable, defaultSize);
    }

    public static int sizeHint(Iterable iterable, int defaultSize) {
        return sizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOr(Iterable iterable, int defaultSize) {
        return sizeOrDefault(iterable, defaultSize);
    }

    public static ArrayList flatten(Iterable iterable) {
        return (ArrayList) CollectionsKt.flatten(iterable);
    }

    // arrays (the SetFactory / ArrayUtils names)

    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }

    public static Sequence asSequence(Object[] array) {
        return ArraysKt.asSequence(array);
    }

    public static List P0(Object[] array) {
        return ArraysKt.filterNotNull(array);
    }

    public static byte[] copyInto(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static byte[] copyRange(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    /** joinToString(bytes, "", transform): the digest as one string, each byte through transform. */
    public static String joinToString(byte[] bytes, Function1 transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }

    public static String join(byte[] bytes, Function1 transform) {
        return joinToString(bytes, transform);
    }

    public static String encodeHex(byte[] bytes, Function1 transform) {
        return joinToString(bytes, transform);
    }

    public static String formatBytes(byte[] bytes, Function1 transform) {
        return joinToString(bytes, transform);
    }

    public static String toHex(byte[] bytes, Function1 transform) {
        return joinToString(bytes, transform);
    }

    public static String toHexString(byte[] bytes, Function1 transform) {
        return joinToString(bytes, transform);
    }

    public static Float firstOrNull(float[] array) {
        return ArraysKt.firstOrNull(array);
    }

    public static Float lastOrNull(float[] array) {
        return ArraysKt.lastOrNull(array);
    }

    public static List listOfNotNull(Object... elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    public static List mutableListOf(Object... elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }

    public static List sortedList(Object[] array, Comparator comparator) {
        return ArraysKt.sortedWith(array, comparator);
    }

    public static List sortedWith(Object[] array, Comparator comparator) {
        return ArraysKt.sortedWith(array, comparator);
    }

    public static Set setOf(Object... elements) {
        return SetsKt.setOf(elements);
    }

    public static Set of(Object... elements) {
        return SetsKt.setOf(elements);
    }

    public static Set newSet(Object... elements) {
        return SetsKt.setOf(elements);
    }

    public static Set fromArray(Object... elements) {
        return SetsKt.setOf(elements);
    }

    public static Set setOfElements(Object... elements) {
        return SetsKt.setOf(elements);
    }

    public static Set setOfStrings(Object... elements) {
        return SetsKt.setOf(elements);
    }

    public static Set p1(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    public static Set toSet(Object[] array) {
        return ArraysKt.toSet(array);
    }

    // lists (the ListUtils names)

    public static boolean addAll(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static boolean addAll(Collection collection, Object[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static boolean addAllTo(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static ArrayList filterNotNull(Iterable iterable) {
        return (ArrayList) CollectionsKt.filterNotNull(iterable);
    }

    public static <T> T singleOrNull(List list) {
        return (T) CollectionsKt.singleOrNull(list);
    }

    // maps (the MapUtils names)

    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map copyOf(Map map) {
        return MapsKt.toMap(map);
    }

    public static LinkedHashMap fromPairs(Pair... pairs) {
        return MapsKt.linkedMapOf(pairs);
    }

    public static LinkedHashMap linkedMapOf(Pair... pairs) {
        return MapsKt.linkedMapOf(pairs);
    }

    /** mapOf(pairs): Kotlin's map keeps insertion order (a LinkedHashMap). */
    public static LinkedHashMap mapOf(Pair... pairs) {
        return MapsKt.linkedMapOf(pairs);
    }

    public static LinkedHashMap mapOfPairs(Pair... pairs) {
        return MapsKt.linkedMapOf(pairs);
    }

    public static <V> V getValue(Object key, Map map) {
        return (V) MapsKt.getValue(map, key);
    }

    /** The key's list in map, a new one put there when it has none (getOrPut; getValue for a present key). */
    public static ArrayList listFor(Object key, Map map) {
        Object present = map.get(key);
        if (present != null) {
            return (ArrayList) present;
        }
        ArrayList list = new ArrayList();
        map.put(key, list);
        return list;
    }

    public static Map plus(Map map, Pair pair) {
        return MapsKt.plus(map, pair);
    }

    public static Map plus(Map map, Map other) {
        return MapsKt.plus(map, other);
    }

    public static Map withEntry(Map map, Pair pair) {
        return MapsKt.plus(map, pair);
    }

    public static Map toMap(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }

    /** toMap(map): a read-only copy keeping the entry order. */
    public static Map toMap(Map map) {
        return MapsKt.toMap(map);
    }

    public static Map toFieldMap(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }

    public static LinkedHashMap toLinkedMap(Map map) {
        return new LinkedHashMap(map);
    }

    public static List toList(int[] array) {
        return ArraysKt.toList(array);
    }

    public static LinkedHashMap toLinkedMap(Iterable pairs) {
        return MapsKt.toMap(pairs, new LinkedHashMap());
    }
}
