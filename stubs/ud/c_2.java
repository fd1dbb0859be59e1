/**
 * Stands for Kotlin's ContinuationImpl, the base of compiled suspend functions' state machines (stand-in that does
 * the library's work). Its own class, not the library's ContinuationImpl: the state machines' invokeSuspend declare
 * the checked exceptions their Java bodies throw, which an override of the library's method may not. resumeWith
 * first moves to the context's dispatcher, as the library's intercepted continuation does, then runs the state
 * machines up the completion chain as the library's BaseContinuationImpl does.
 */
package ud;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class c_2 implements sd.Continuation<Object> {
    final kotlin.coroutines.Continuation<Object> completion;

    @SuppressWarnings("unchecked")
    public c_2(kotlin.coroutines.Continuation<?> completion) {
        this.completion = (kotlin.coroutines.Continuation<Object>) completion;
    }

    public abstract Object invokeSuspend(Object result) throws Exception;

    @Override
    public sd.i_2 getContext() {
        return sd.i_2.of(completion.getContext());
    }

    @Override
    public final void resumeWith(Object result) {
        CoroutineContext context = getContext();
        if (context.get(ContinuationInterceptor.Key) instanceof CoroutineDispatcher dispatcher && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, () -> run(result));
        } else {
            run(result);
        }
    }

    private void run(Object result) {
        c_2 current = this;
        Object param = result;
        while (true) {
            kotlin.coroutines.Continuation<Object> next = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable t) {
                outcome = kotlin.ResultKt.createFailure(t);
            }
            if (next instanceof c_2) {
                current = (c_2) next;
                param = outcome;
            } else {
                next.resumeWith(outcome);
                return;
            }
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
