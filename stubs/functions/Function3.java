/** Stands for Kotlin's Function3 under the name functions.Function3 (extends de.o_2). */
package functions;

public interface Function3<P1, P2, P3, R> extends de.o_2<P1, P2, P3, R> {
}
