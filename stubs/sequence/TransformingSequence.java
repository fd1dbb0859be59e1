/** Stands for Kotlin's TransformingSequence under the name sequence.TransformingSequence (an interface sequences.MappedSequence, the stand-in SequenceUtils.map gives, implements). */
package sequence;

public interface TransformingSequence<T> extends kotlin.sequences.Sequence<T> {
}
