/** Stands for Kotlin's ConstrainedOnceSequence under the sequences package (extends zg.a_2: can be iterated once). */
package sequences;

public class OnceSequence<T> extends zg.a_2<T> implements Sequence<T> {
    public OnceSequence(kotlin.sequences.Sequence<T> sequence) {
        super(sequence);
    }
}
