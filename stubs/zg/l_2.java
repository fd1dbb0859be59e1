/** Stands for Kotlin's SequencesKt (asSequence, filter, map, mapNotNull, flatten, joinToString, toList...; hands on to kotlin.sequences.SequencesKt). */
package zg;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public class l_2 {
    protected l_2() {
    }

    /** asSequence(iterator). */
    public static a_2 b0(java.util.Iterator iterator) {
        return new a_2(SequencesKt.asSequence(iterator));
    }

    /** distinct(sequence). */
    public static h_2 d0(Sequence sequence) {
        return new h_2(SequencesKt.distinct(sequence));
    }

    /** filter(sequence, predicate). */
    public static h_2 f0(Sequence sequence, Function1 predicate) {
        return new h_2(SequencesKt.filter(sequence, predicate));
    }

    /** filterNotNull(sequence). */
    public static h_2 g0(Sequence sequence) {
        return new h_2(SequencesKt.filterNotNull(sequence));
    }

    /** firstOrNull(sequence). */
    public static <T> T h0(Sequence sequence) {
        return (T) SequencesKt.firstOrNull(sequence);
    }

    /** flatten(sequence of sequences). */
    public static i_2 i0(Sequence sequence) {
        return new i_2(SequencesKt.flatten(sequence));
    }

    /** generateSequence(seed, next). */
    public static h_2 k0(Object seed, Function1 next) {
        return new h_2(SequencesKt.generateSequence(seed, next));
    }

    /** joinToString(sequence, separator). */
    public static String l0(Sequence sequence, CharSequence separator) {
        return SequencesKt.joinToString(sequence, separator, "", "", -1, "...", null);
    }

    /** map(sequence, transform). */
    public static s_2 n0(Sequence sequence, Function1 transform) {
        return new s_2(sequence, transform);
    }

    /** mapNotNull(sequence, transform). */
    public static h_2 o0(Sequence sequence, Function1 transform) {
        return new h_2(SequencesKt.mapNotNull(sequence, transform));
    }

    /** maxOrNull(sequence of comparables). */
    public static <T> T p0(Sequence sequence) {
        return (T) SequencesKt.maxOrNull((Sequence<Comparable>) sequence);
    }

    /** toList(sequence). */
    public static List t0(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    /** toMutableList(sequence). */
    public static ArrayList u0(Sequence sequence) {
        return SequencesKt.toCollection(sequence, new ArrayList());
    }

    /** toSet(sequence). */
    public static Set v0(Sequence sequence) {
        return SequencesKt.toSet(sequence);
    }
}
