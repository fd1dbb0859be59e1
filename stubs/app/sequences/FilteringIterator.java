/** Stands for the iterator of Kotlin's FilteringSequence under the name app.sequences.FilteringIterator (extends app.sequences.FilteredIterator). */
package app.sequences;

public class FilteringIterator<T> extends FilteredIterator<T> {
    public FilteringIterator(kotlin.sequences.Sequence<T> sequence) {
        super(sequence);
    }
}
