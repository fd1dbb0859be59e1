/** Stands for Kotlin's Function1 under the name functions.Func1 (extends de.k_2). */
package functions;

public interface Func1<P1, R> extends de.k_2<P1, R> {
}
