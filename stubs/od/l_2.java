/** Stands for Kotlin's ArraysKt (contains, copyOfRange, filterNotNull, first, joinToString, plus, take, toSet, asSequence...; hands on to kotlin.collections.ArraysKt). */
package od;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public class l_2 {
    protected l_2() {
    }

    /** asSequence(array), as a zg.j_2 (Kotlin's Sequence under its short name, which callers collect it as). */
    public static zg.j_2 x0(Object[] array) {
        kotlin.sequences.Sequence sequence = ArraysKt.asSequence(array);
        return sequence::iterator;
    }

    /** contains(array, element). */
    public static boolean z0(Object element, Object[] array) {
        return ArraysKt.contains(array, element);
    }

    /** contains(chars, c). */
    public static boolean A0(char[] chars, char c) {
        return ArraysKt.contains(chars, c);
    }

    /** copyOfRange(bytes, from, to). */
    public static byte[] K0(byte[] bytes, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(bytes, fromIndex, toIndex);
    }

    /** filterNotNull(array). */
    public static List P0(Object[] array) {
        return ArraysKt.filterNotNull(array);
    }

    /** first(array). */
    public static <T> T Q0(Object[] array) {
        return (T) ArraysKt.first(array);
    }

    /** firstOrNull(array). */
    public static <T> T S0(Object[] array) {
        return (T) ArraysKt.firstOrNull(array);
    }

    /** joinToString(bytes, "", transform). */
    public static String Z0(byte[] bytes, kotlin.jvm.functions.Function1 transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }

    /** min(floats). */
    public static float d1(float[] floats) {
        return ArraysKt.minOrThrow(floats);
    }

    /** plus(bytes, other). */
    public static byte[] e1(byte[] bytes, byte[] other) {
        return ArraysKt.plus(bytes, other);
    }

    /** take(array, n). */
    public static List i1(int n, Object[] array) {
        return ArraysKt.take(array, n);
    }

    /** take(array, n) of a byte array (its first n bytes, boxed). */
    public static List i1(int n, byte[] array) {
        return ArraysKt.take(array, n);
    }

    /** toSet(array). */
    public static Set p1(Object[] array) {
        return ArraysKt.toSet(array);
    }
}
