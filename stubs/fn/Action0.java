/** Stands for Kotlin's Function0 under a placeholder name (extends de.a_2). */
package fn;

public interface Action0<R> extends de.a_2<R> {
}
