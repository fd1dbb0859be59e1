/** Stands for Kotlin's ContinuationInterceptor.Key under the name coroutinecontext.InterceptorKey (hands on to kotlin.coroutines.ContinuationInterceptor). */
package coroutinecontext;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class InterceptorKey {
    public static final CoroutineContext.Key<ContinuationInterceptor> INSTANCE = ContinuationInterceptor.Key;

    private InterceptorKey() {
    }
}
