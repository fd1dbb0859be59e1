/** Stands for Kotlin's TransformingSequence, what map gives (extends zg.h_2). */
package zg;

public class s_2<T> extends h_2<T> {
    public s_2(kotlin.sequences.Sequence<T> sequence) {
        super(sequence);
    }
}
