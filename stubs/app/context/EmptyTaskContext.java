/** Stands for Kotlin's EmptyCoroutineContext under the app.context name (INSTANCE is the library's one instance). */
package app.context;

public final class EmptyTaskContext {
    public static final kotlin.coroutines.EmptyCoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private EmptyTaskContext() {
    }
}
