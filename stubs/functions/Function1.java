/** Stands for Kotlin's Function1 under the name functions.Function1 (extends de.k_2). */
package functions;

public interface Function1<P1, R> extends de.k_2<P1, R> {
}
