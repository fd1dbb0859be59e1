/** Stands for the iterator of Kotlin's TransformingSequence under the name lazymap.LazyKeyIterator (extends sequences.MappedSequenceIterator: the mapped items of a sequences.LazyKeyMap, in order). */
package lazymap;

public class LazyKeyIterator<T> extends sequences.MappedSequenceIterator<T> {
    public LazyKeyIterator(sequences.LazyKeyMap<T> sequence) {
        super(sequence);
    }
}
