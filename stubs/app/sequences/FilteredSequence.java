/** Stands for Kotlin's FilteringSequence (what mapNotNull / filter give) under the name app.sequences.FilteredSequence; sequences.FilteringSequence implements it. */
package app.sequences;

public interface FilteredSequence<T> extends kotlin.sequences.Sequence<T> {
}
