/** Stands for Kotlin's TransformingSequence, what map gives (extends zg.h_2). */
package zg;

@SuppressWarnings({"unchecked", "rawtypes"})
public class s_2<T> extends h_2<T> {
    /** The source sequence and the transformer, as TransformingSequence keeps them (set by map). */
    public kotlin.sequences.Sequence a;
    public de.k_2 b;

    public s_2(kotlin.sequences.Sequence<T> sequence) {
        super(sequence);
    }

    /** map(source, transformer): a is the source, b the transformer. */
    public s_2(kotlin.sequences.Sequence source, kotlin.jvm.functions.Function1 transformer) {
        super(kotlin.sequences.SequencesKt.map(source, transformer));
        this.a = source;
        this.b = transformer instanceof de.k_2 ? (de.k_2) transformer : de.k_2.of(transformer);
    }
}
