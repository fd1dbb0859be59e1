/** Stands for Kotlin's ConstrainedOnceSequence, what Iterator.asSequence gives (extends zg.h_2). */
package zg;

public class a_2<T> extends h_2<T> {
    public a_2(kotlin.sequences.Sequence<T> sequence) {
        super(sequence);
    }
}
