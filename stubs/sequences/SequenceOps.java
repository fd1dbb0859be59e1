/** Stands for Kotlin's SequencesKt under the name sequences.SequenceOps (extends sequences.SequenceUtils). */
package sequences;

public class SequenceOps extends SequenceUtils {
    protected SequenceOps() {
    }

    /** asIterable(sequence): the sequence's elements, iterated again on each call. */
    public static <T> Iterable<T> asIterable(kotlin.sequences.Sequence<T> sequence) {
        return sequence::iterator;
    }
}
