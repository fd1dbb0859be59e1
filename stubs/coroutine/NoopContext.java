/** Stands for Kotlin's EmptyCoroutineContext under the name coroutine.NoopContext (INSTANCE hands on to kotlin.coroutines.EmptyCoroutineContext; the font loader's injected context). */
package coroutine;

public final class NoopContext {
    private NoopContext() {
    }

    public static final kotlin.coroutines.CoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
