/** Stands for Kotlin's Function1 under a placeholder name (extends de.k_2). */
package fn;

public interface Action1<P1, R> extends de.k_2<P1, R> {
}
