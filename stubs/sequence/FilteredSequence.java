/** Stands for Kotlin's FilteringSequence under the name sequence.FilteredSequence (extends sequences.FilteringSequence). */
package sequence;

public class FilteredSequence<T> extends sequences.FilteringSequence<T> {
    /** The elements of sequence whose predicate result equals sendWhen. */
    public FilteredSequence(kotlin.sequences.Sequence<T> sequence, boolean sendWhen, Object predicate) {
        super(sequence, sendWhen, predicate);
    }
}
