/** Stands for Kotlin's SequencesKt under its own name (extends zg.l_2; map, filter, distinct, take, joinToString as HtmlTextUtils calls them). */
package zg;

public class SequencesKt extends l_2 {
    protected SequencesKt() {
    }

    public static kotlin.sequences.Sequence map(kotlin.sequences.Sequence sequence, kotlin.jvm.functions.Function1 transform) {
        return n0(sequence, transform);
    }

    public static kotlin.sequences.Sequence filter(kotlin.sequences.Sequence sequence, kotlin.jvm.functions.Function1 predicate) {
        return f0(sequence, predicate);
    }

    public static kotlin.sequences.Sequence distinct(kotlin.sequences.Sequence sequence) {
        return d0(sequence);
    }

    public static kotlin.sequences.Sequence take(kotlin.sequences.Sequence sequence, int count) {
        return kotlin.sequences.SequencesKt.take(sequence, count);
    }

    public static String joinToString(kotlin.sequences.Sequence sequence, CharSequence separator) {
        return l0(sequence, separator);
    }
}
