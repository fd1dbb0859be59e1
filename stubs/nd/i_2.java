/** Stands for Kotlin's Lazy under a second short name (extends nd.p_2). */
package nd;

public interface i_2<T> extends p_2<T>, base.LazyProvider<T> {
}
