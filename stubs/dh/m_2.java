/** Stands for kotlinx-coroutines' CancellableContinuationImpl (hands on to kotlinx.coroutines.CancellableContinuationImpl; v = isActive). */
package dh;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({"unchecked", "rawtypes"})
public class m_2 implements sd.Continuation<Object> {
    public final kotlinx.coroutines.CancellableContinuationImpl impl;

    /** Over the code's continuation, intercepted, in the given resume mode (1 = cancellable). */
    public m_2(kotlin.coroutines.Continuation delegate, int resumeMode) {
        this.impl = new kotlinx.coroutines.CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(delegate), resumeMode);
        this.impl.initCancellability();
    }

    /** Over a cancellable continuation the library already made (suspendCancellableCoroutine's). */
    public m_2(kotlinx.coroutines.CancellableContinuation<?> existing) {
        this.impl = (kotlinx.coroutines.CancellableContinuationImpl) existing;
    }

    /** isActive. */
    public boolean v() {
        return impl.isActive();
    }

    /** The suspension result: COROUTINE_SUSPENDED until resumed. */
    public Object getResult() {
        return impl.getResult();
    }

    @Override
    public CoroutineContext getContext() {
        return impl.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        impl.resumeWith(nd.m_2.forLibrary(result));
    }
}
