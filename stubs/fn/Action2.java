/** Stands for Kotlin's Function2 under a placeholder name (extends de.n_2). */
package fn;

public interface Action2<P1, P2, R> extends de.n_2<P1, P2, R> {
}
