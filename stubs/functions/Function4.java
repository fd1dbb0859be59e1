/** Stands for Kotlin's Function4 under the name functions.Function4 (extends de.p_2). */
package functions;

public interface Function4<P1, P2, P3, P4, R> extends de.p_2<P1, P2, P3, P4, R> {
}
