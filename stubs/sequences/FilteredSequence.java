/** Stands for Kotlin's FilteringSequence (what filter gives) under the name sequences.FilteredSequence; sequences.FilteringSequence implements it. */
package sequences;

public interface FilteredSequence<T> extends kotlin.sequences.Sequence<T> {
}
