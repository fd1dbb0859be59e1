/** Stands for the iterator of Kotlin's FilteringSequence under the name sequences.FilteredIterator (extends sequences.FilteringSequenceIterator). */
package sequences;

public class FilteredIterator<T> extends FilteringSequenceIterator<T> {
    public FilteredIterator(kotlin.sequences.Sequence<T> sequence) {
        super(sequence);
    }
}
