/** Stands for kotlinx-coroutines' CoroutineDispatcher under the name dispatch.CoroutineKey (hands on to the dispatcher it wraps). */
package dispatch;

import kotlin.coroutines.CoroutineContext;

public class CoroutineKey extends kotlinx.coroutines.CoroutineDispatcher {
    public final kotlinx.coroutines.CoroutineDispatcher delegate;

    public CoroutineKey(kotlinx.coroutines.CoroutineDispatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return this.delegate.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.delegate.dispatch(context, block);
    }
}
