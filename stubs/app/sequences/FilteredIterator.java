/** Stands for the iterator of Kotlin's FilteringSequence under the name app.sequences.FilteredIterator (extends sequences.FilteringSequenceIterator). */
package app.sequences;

public class FilteredIterator<T> extends sequences.FilteringSequenceIterator<T> {
    public FilteredIterator(kotlin.sequences.Sequence<T> sequence) {
        super(sequence);
    }
}
