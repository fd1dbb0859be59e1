/** Stands for Kotlin's Function0 under the name functions.NullaryFunction (extends de.a_2). */
package functions;

public interface NullaryFunction<R> extends de.a_2<R> {
}
