/** Stands for Kotlin's Sequence (extends kotlin.sequences.Sequence). */
package zg;

public interface j_2<T> extends kotlin.sequences.Sequence<T> {
}
