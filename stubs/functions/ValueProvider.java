/** Stands for Kotlin's Function0 under the name functions.ValueProvider (extends de.a_2). */
package functions;

public interface ValueProvider<R> extends de.a_2<R> {
    /** The value: invoke(). */
    default R get() {
        return invoke();
    }
}
