/** Stands for Kotlin's SequencesKt under the name sequences.SequenceUtils (extends zg.l_2; hands on to kotlin.sequences.SequencesKt). */
package sequences;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SequenceUtils extends zg.l_2 {
    protected SequenceUtils() {
    }

    /** The code's one-argument function objects (Kotlin Function1 or the app's own) as a Kotlin Function1. */
    static Function1 function(Object fn) {
        if (fn instanceof Function1) {
            return (Function1) fn;
        }
        return value -> androidx.compose.runtime.internal.Fn.call(fn, value);
    }

    public static OnceSequence asSequence(Iterator iterator) {
        return new OnceSequence(SequencesKt.asSequence(iterator));
    }

    public static FilteringSequence filter(kotlin.sequences.Sequence sequence, Object predicate) {
        return new FilteringSequence(sequence, true, predicate);
    }

    public static MappedSequence map(kotlin.sequences.Sequence sequence, Object transform) {
        return new MappedSequence(sequence, function(transform));
    }

    public static FilteringSequence mapNotNull(kotlin.sequences.Sequence sequence, Object transform) {
        return new FilteringSequence(SequencesKt.mapNotNull(sequence, function(transform)));
    }

    public static FilteringSequence distinct(kotlin.sequences.Sequence sequence) {
        return new FilteringSequence(SequencesKt.distinct(sequence));
    }

    public static FilteringSequence take(kotlin.sequences.Sequence sequence, int n) {
        return new FilteringSequence(SequencesKt.take(sequence, n));
    }

    public static List toList(kotlin.sequences.Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
