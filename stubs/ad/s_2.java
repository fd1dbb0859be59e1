/** Stands for Kotlin's Function2 under another short name, as a comparator's target (extends de.n_2). */
package ad;

public interface s_2<P1, P2, R> extends de.n_2<P1, P2, R> {
}
