/** Stands for Kotlin's FilteringSequence under the sequences package (extends zg.h_2). */
package sequences;

public class FilteringSequence<T> extends zg.h_2<T> implements Sequence<T>, app.sequences.FilteredSequence<T>, sequences.FilteredSequence<T> {
    public FilteringSequence(kotlin.sequences.Sequence<T> sequence) {
        super(sequence);
    }

    /** The elements of sequence whose predicate result equals sendWhen. */
    public FilteringSequence(kotlin.sequences.Sequence<T> sequence, boolean sendWhen, Object predicate) {
        super(sequence, sendWhen, SequenceUtils.function(predicate));
    }
}
