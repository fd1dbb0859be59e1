/** Stands for Kotlin's Lazy under a long name (extends nd.i_2). */
package nd;

public interface LazyHolder<T> extends i_2<T>, collections.LazyRef<T> {
}
