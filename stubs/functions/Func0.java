/** Stands for Kotlin's Function0 under the name functions.Func0 (extends de.a_2). */
package functions;

public interface Func0<R> extends de.a_2<R> {
}
