/** Stands for Kotlin's Function0 under the name functions.Action0 (extends de.a_2). */
package functions;

public interface Action0<R> extends de.a_2<R> {
}
