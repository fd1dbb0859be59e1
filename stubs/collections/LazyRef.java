/** Stands for Kotlin's Lazy under the name collections.LazyRef, whose value ChatActionHandler reads with get() (extends nd.p_2; nd.LazyHolder, what nd.p_2.of makes, extends it). */
package collections;

public interface LazyRef<T> extends nd.p_2<T> {
    /** getValue(): the value, computed on the first read. */
    default T get() {
        return getValue();
    }
}
