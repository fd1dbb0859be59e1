/** Stands for Kotlin's Function1 under the name functions.Handler (extends functions.Function1). */
package functions;

public interface Handler<P1, R> extends Function1<P1, R> {
}
