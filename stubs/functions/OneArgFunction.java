/** Stands for Kotlin's Function1 under the name functions.OneArgFunction (extends de.k_2). */
package functions;

public interface OneArgFunction<P1, R> extends de.k_2<P1, R> {
}
