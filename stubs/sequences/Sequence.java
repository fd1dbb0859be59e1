/** Stands for Kotlin's Sequence under the sequences package (extends zg.j_2, which extends kotlin.sequences.Sequence). */
package sequences;

public interface Sequence<T> extends zg.j_2<T> {
}
