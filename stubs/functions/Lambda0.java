/** Stands for Kotlin's Function0 under the name functions.Lambda0 (extends de.a_2). */
package functions;

public interface Lambda0<R> extends de.a_2<R> {
}
