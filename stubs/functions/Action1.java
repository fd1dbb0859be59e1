/** Stands for Kotlin's Function1 under the name functions.Action1 (extends de.k_2). */
package functions;

public interface Action1<P1, R> extends de.k_2<P1, R> {
}
