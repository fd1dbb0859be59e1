/** Stands for Kotlin's Function0 under the name functions.Function0 (extends de.a_2). */
package functions;

public interface Function0<R> extends de.a_2<R> {
}
