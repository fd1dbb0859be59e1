/** Stands for Kotlin's TransformingSequence under the sequences package (extends zg.s_2). */
package sequences;

public class MappedSequence<T> extends zg.s_2<T> implements Sequence<T> {
    public MappedSequence(kotlin.sequences.Sequence<T> sequence) {
        super(sequence);
    }
}
