/** Stands for Kotlin's TransformingSequence under the sequences package (extends zg.s_2; source = the sequence mapped, transform = the mapping). */
package sequences;

public class MappedSequence<T> extends zg.s_2<T> implements Sequence<T>, sequence.TransformingSequence<T> {
    public final kotlin.sequences.Sequence source;
    public final kotlin.jvm.functions.Function1 transform;

    public MappedSequence(kotlin.sequences.Sequence<T> sequence) {
        super(sequence);
        this.source = sequence;
        this.transform = value -> value;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public MappedSequence(kotlin.sequences.Sequence source, kotlin.jvm.functions.Function1 transform) {
        super(kotlin.sequences.SequencesKt.map(source, transform));
        this.source = source;
        this.transform = transform;
    }
}
