/** Stands for Kotlin's Function3 under the name functions.Lambda3 (extends de.o_2). */
package functions;

public interface Lambda3<P1, P2, P3, R> extends de.o_2<P1, P2, P3, R> {
}
