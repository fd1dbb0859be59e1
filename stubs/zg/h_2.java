/** Stands for the sequences Kotlin's sequence functions give (Transforming/Filtering...; hands on to a kotlin.sequences.Sequence). */
package zg;

import java.util.Iterator;

public class h_2<T> implements j_2<T> {
    protected kotlin.sequences.Sequence<T> sequence;

    public h_2(kotlin.sequences.Sequence<T> sequence) {
        this.sequence = sequence;
    }

    /** FilteringSequence(sequence, sendWhen, predicate): the elements whose predicate result equals sendWhen. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public h_2(kotlin.sequences.Sequence<T> sequence, boolean sendWhen, kotlin.jvm.functions.Function1 predicate) {
        this.sequence = sendWhen ? kotlin.sequences.SequencesKt.filter(sequence, predicate) : kotlin.sequences.SequencesKt.filterNot(sequence, predicate);
    }

    protected h_2() {
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
