/** Stands for Kotlin's SequencesKt under a long name (extends zg.l_2; filter). */
package zg;

@SuppressWarnings("rawtypes")
public class SequenceExtensions extends l_2 {
    protected SequenceExtensions() {
    }

    public static h_2 filter(kotlin.sequences.Sequence sequence, kotlin.jvm.functions.Function1 predicate) {
        return f0(sequence, predicate);
    }
}
