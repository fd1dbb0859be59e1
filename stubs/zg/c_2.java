/** Stands for Kotlin's derived sequences (GeneratorSequence, distinctBy (kind 0), sortedWith (kind 2); hands on to kotlin.sequences.SequencesKt). */
package zg;

@SuppressWarnings({"unchecked", "rawtypes"})
public class c_2<T> extends h_2<T> {

    public c_2(kotlin.sequences.Sequence<T> sequence) {
        super(sequence);
    }

    /** kind 0: distinctBy(source, selector); kind 2: sortedWith(source, comparator). */
    public c_2(int kind, kotlin.sequences.Sequence source, Object how) {
        if (kind == 2) {
            this.sequence = kotlin.sequences.SequencesKt.sortedWith(source, (java.util.Comparator) how);
        } else if (kind == 0) {
            this.sequence = kotlin.sequences.SequencesKt.distinctBy(source, (kotlin.jvm.functions.Function1) how);
        } else {
            throw new IllegalArgumentException("kind " + kind);
        }
    }
}
