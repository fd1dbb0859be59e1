/** Stands for Kotlin's Function0 under the name functions.NoArgFunction (extends de.a_2). */
package functions;

public interface NoArgFunction<R> extends de.a_2<R> {
}
