/** Stands for Kotlin's CoroutineContext.plus under the name contexts.ContextSupport (hands on to kotlin.coroutines.CoroutineContext). */
package contexts;

import kotlin.coroutines.CoroutineContext;

public final class ContextSupport {
    private ContextSupport() {
    }

    /** first + second. */
    public static CoroutineContext plus(Object first, Object second) {
        return ((CoroutineContext) first).plus((CoroutineContext) second);
    }

    /** first + second. */
    public static CoroutineContext combine(Object first, Object second) {
        return plus(first, second);
    }
}
