/** Stands for Kotlin's CoroutineContext (extends kotlin.coroutines.CoroutineContext; w(key) = get). */
package sd;

public interface i_2 extends kotlin.coroutines.CoroutineContext {

    default <E extends kotlin.coroutines.CoroutineContext.Element> E w(kotlin.coroutines.CoroutineContext.Key<E> key) {
        return get(key);
    }
}
