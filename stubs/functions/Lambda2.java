/** Stands for Kotlin's Function2 under the name functions.Lambda2 (extends de.n_2). */
package functions;

public interface Lambda2<P1, P2, R> extends de.n_2<P1, P2, R> {
}
