/** Stands for Kotlin's Lazy under the name base.LazyProvider (extends nd.p_2; nd.i_2 extends it, so every lazy the code makes fits). */
package base;

public interface LazyProvider<T> extends nd.p_2<T> {
}
